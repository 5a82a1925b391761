package cn.sharesdk.onekeyshare;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class R {
    
    public static final class drawable {
        public static transient volatile IncrementalChange $change;
        
        public static final int auth_follow_cb_chd = 2130837511;
        
        public static final int auth_follow_cb_unc = 2130837512;
        
        public static final int auth_title_back = 2130837513;
        
        public static final int blue_point = 2130837517;
        
        public static final int btn_back_nor = 2130837547;
        
        public static final int classic_platform_corners_bg = 2130837565;
        
        public static final int edittext_back = 2130837585;
        
        public static final int img_cancel = 2130837622;
        
        public static final int light_blue_point = 2130837629;
        
        public static final int logo_bluetooth = 2130837650;
        
        public static final int logo_douban = 2130837651;
        
        public static final int logo_dropbox = 2130837652;
        
        public static final int logo_email = 2130837653;
        
        public static final int logo_evernote = 2130837654;
        
        public static final int logo_facebook = 2130837655;
        
        public static final int logo_facebookmessenger = 2130837656;
        
        public static final int logo_flickr = 2130837657;
        
        public static final int logo_foursquare = 2130837658;
        
        public static final int logo_googleplus = 2130837659;
        
        public static final int logo_instagram = 2130837660;
        
        public static final int logo_instapaper = 2130837661;
        
        public static final int logo_kaixin = 2130837662;
        
        public static final int logo_kakaostory = 2130837663;
        
        public static final int logo_kakaotalk = 2130837664;
        
        public static final int logo_laiwang = 2130837665;
        
        public static final int logo_laiwangmoments = 2130837666;
        
        public static final int logo_line = 2130837667;
        
        public static final int logo_linkedin = 2130837668;
        
        public static final int logo_mingdao = 2130837669;
        
        public static final int logo_pinterest = 2130837670;
        
        public static final int logo_pocket = 2130837671;
        
        public static final int logo_qq = 2130837672;
        
        public static final int logo_qzone = 2130837673;
        
        public static final int logo_renren = 2130837674;
        
        public static final int logo_shortmessage = 2130837675;
        
        public static final int logo_sinaweibo = 2130837676;
        
        public static final int logo_sohusuishenkan = 2130837677;
        
        public static final int logo_tencentweibo = 2130837678;
        
        public static final int logo_tumblr = 2130837679;
        
        public static final int logo_twitter = 2130837680;
        
        public static final int logo_vkontakte = 2130837681;
        
        public static final int logo_wechat = 2130837682;
        
        public static final int logo_wechatfavorite = 2130837683;
        
        public static final int logo_wechatmoments = 2130837684;
        
        public static final int logo_whatsapp = 2130837685;
        
        public static final int logo_yixin = 2130837686;
        
        public static final int logo_yixinmoments = 2130837687;
        
        public static final int logo_youdao = 2130837688;
        
        public static final int pin = 2130837716;
        
        public static final int skyblue_actionbar_back_btn = 2130837764;
        
        public static final int skyblue_actionbar_ok_btn = 2130837765;
        
        public static final int skyblue_editpage_bg = 2130837766;
        
        public static final int skyblue_editpage_close = 2130837767;
        
        public static final int skyblue_editpage_divider = 2130837768;
        
        public static final int skyblue_editpage_image_bg = 2130837769;
        
        public static final int skyblue_editpage_image_remove = 2130837770;
        
        public static final int skyblue_logo_baidutieba = 2130837771;
        
        public static final int skyblue_logo_baidutieba_checked = 2130837772;
        
        public static final int skyblue_logo_bluetooth = 2130837773;
        
        public static final int skyblue_logo_bluetooth_checked = 2130837774;
        
        public static final int skyblue_logo_douban = 2130837775;
        
        public static final int skyblue_logo_douban_checked = 2130837776;
        
        public static final int skyblue_logo_dropbox = 2130837777;
        
        public static final int skyblue_logo_dropbox_checked = 2130837778;
        
        public static final int skyblue_logo_email = 2130837779;
        
        public static final int skyblue_logo_email_checked = 2130837780;
        
        public static final int skyblue_logo_evernote = 2130837781;
        
        public static final int skyblue_logo_evernote_checked = 2130837782;
        
        public static final int skyblue_logo_facebook = 2130837783;
        
        public static final int skyblue_logo_facebook_checked = 2130837784;
        
        public static final int skyblue_logo_facebookmessenger = 2130837785;
        
        public static final int skyblue_logo_facebookmessenger_checked = 2130837786;
        
        public static final int skyblue_logo_flickr = 2130837787;
        
        public static final int skyblue_logo_flickr_checked = 2130837788;
        
        public static final int skyblue_logo_foursquare = 2130837789;
        
        public static final int skyblue_logo_foursquare_checked = 2130837790;
        
        public static final int skyblue_logo_googleplus = 2130837791;
        
        public static final int skyblue_logo_googleplus_checked = 2130837792;
        
        public static final int skyblue_logo_instagram = 2130837793;
        
        public static final int skyblue_logo_instagram_checked = 2130837794;
        
        public static final int skyblue_logo_instapaper = 2130837795;
        
        public static final int skyblue_logo_instapaper_checked = 2130837796;
        
        public static final int skyblue_logo_kaixin = 2130837797;
        
        public static final int skyblue_logo_kaixin_checked = 2130837798;
        
        public static final int skyblue_logo_kakaostory = 2130837799;
        
        public static final int skyblue_logo_kakaostory_checked = 2130837800;
        
        public static final int skyblue_logo_kakaotalk = 2130837801;
        
        public static final int skyblue_logo_kakaotalk_checked = 2130837802;
        
        public static final int skyblue_logo_laiwangmoments = 2130837803;
        
        public static final int skyblue_logo_laiwangmoments_checked = 2130837804;
        
        public static final int skyblue_logo_line = 2130837805;
        
        public static final int skyblue_logo_line_checked = 2130837806;
        
        public static final int skyblue_logo_linkedin = 2130837807;
        
        public static final int skyblue_logo_linkedin_checked = 2130837808;
        
        public static final int skyblue_logo_mingdao = 2130837809;
        
        public static final int skyblue_logo_mingdao_checked = 2130837810;
        
        public static final int skyblue_logo_neteasemicroblog = 2130837811;
        
        public static final int skyblue_logo_neteasemicroblog_checked = 2130837812;
        
        public static final int skyblue_logo_pinterest = 2130837813;
        
        public static final int skyblue_logo_pinterest_checked = 2130837814;
        
        public static final int skyblue_logo_pocket = 2130837815;
        
        public static final int skyblue_logo_pocket_checked = 2130837816;
        
        public static final int skyblue_logo_qq = 2130837817;
        
        public static final int skyblue_logo_qq_checked = 2130837818;
        
        public static final int skyblue_logo_qzone = 2130837819;
        
        public static final int skyblue_logo_qzone_checked = 2130837820;
        
        public static final int skyblue_logo_renren = 2130837821;
        
        public static final int skyblue_logo_renren_checked = 2130837822;
        
        public static final int skyblue_logo_shortmessage = 2130837823;
        
        public static final int skyblue_logo_shortmessage_checked = 2130837824;
        
        public static final int skyblue_logo_sinaweibo = 2130837825;
        
        public static final int skyblue_logo_sinaweibo_checked = 2130837826;
        
        public static final int skyblue_logo_sohumicroblog = 2130837827;
        
        public static final int skyblue_logo_sohumicroblog_checked = 2130837828;
        
        public static final int skyblue_logo_sohusuishenkan = 2130837829;
        
        public static final int skyblue_logo_sohusuishenkan_checked = 2130837830;
        
        public static final int skyblue_logo_tencentweibo = 2130837831;
        
        public static final int skyblue_logo_tencentweibo_checked = 2130837832;
        
        public static final int skyblue_logo_tumblr = 2130837833;
        
        public static final int skyblue_logo_tumblr_checked = 2130837834;
        
        public static final int skyblue_logo_twitter = 2130837835;
        
        public static final int skyblue_logo_twitter_checked = 2130837836;
        
        public static final int skyblue_logo_vkontakte = 2130837837;
        
        public static final int skyblue_logo_vkontakte_checked = 2130837838;
        
        public static final int skyblue_logo_wechat = 2130837839;
        
        public static final int skyblue_logo_wechat_checked = 2130837840;
        
        public static final int skyblue_logo_wechatfavorite = 2130837841;
        
        public static final int skyblue_logo_wechatfavorite_checked = 2130837842;
        
        public static final int skyblue_logo_wechatmoments = 2130837843;
        
        public static final int skyblue_logo_wechatmoments_checked = 2130837844;
        
        public static final int skyblue_logo_whatsapp = 2130837845;
        
        public static final int skyblue_logo_whatsapp_checked = 2130837846;
        
        public static final int skyblue_logo_yixin = 2130837847;
        
        public static final int skyblue_logo_yixin_checked = 2130837848;
        
        public static final int skyblue_logo_yixinmoments = 2130837849;
        
        public static final int skyblue_logo_yixinmoments_checked = 2130837850;
        
        public static final int skyblue_logo_youdao = 2130837851;
        
        public static final int skyblue_logo_youdao_checked = 2130837852;
        
        public static final int skyblue_platform_checked = 2130837853;
        
        public static final int skyblue_platform_checked_disabled = 2130837854;
        
        public static final int skyblue_platform_list_item = 2130837855;
        
        public static final int skyblue_platform_list_item_selected = 2130837856;
        
        public static final int skyblue_platform_list_selector = 2130837857;
        
        public static final int ssdk_auth_title_back = 2130837861;
        
        public static final int ssdk_back_arr = 2130837862;
        
        public static final int ssdk_logo = 2130837863;
        
        public static final int ssdk_oks_ptr_ptr = 2130837864;
        
        public static final int ssdk_oks_shake_to_share_back = 2130837865;
        
        public static final int ssdk_oks_yaoyiyao = 2130837866;
        
        public static final int ssdk_title_div = 2130837867;
        
        public static final int title_back = 2130837886;
        
        public static final int title_shadow = 2130837887;

        public drawable() {
            init$0();
        }

        drawable(Object[] args, InstantReloadException reason) {
            init$1(args, reason);
        }

        // Instant Run bridge: forwards a named Object method to this class's super implementation.
        public static Object access$super(drawable receiver, String name, Object... args) {
            try {
                Object result;
                switch (name.hashCode()) {
                    case -2128160755:
                        result = receiver.super$toString();
                        break;
                    case -1600833221:
                        receiver.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        receiver.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        receiver.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        receiver.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        receiver.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = receiver.super$getClass();
                        break;
                    case 244142972:
                        receiver.super$wait();
                        result = null;
                        break;
                    case 1403628309: {
                        int hashCode = receiver.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534: {
                        boolean equals = receiver.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = receiver.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "cn/sharesdk/onekeyshare/R$drawable"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        // Lets a hot-swapped version of this class take over construction.
        private void init$0() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] dispatchArgs = new Object[2];
                dispatchArgs[0] = null;
                dispatchArgs[1] = new Object[0];
                Object[] constructorArgs = (Object[]) change.access$dispatch("init$args.([Lcn/sharesdk/onekeyshare/R$drawable;[Ljava/lang/Object;)Ljava/lang/Object;", dispatchArgs);
                Object[] bodyArgs = (Object[]) constructorArgs[0];
                init$1(constructorArgs, null);
                bodyArgs[0] = this;
                change.access$dispatch("init$body.(Lcn/sharesdk/onekeyshare/R$drawable;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void init$1(Object[] args, InstantReloadException reason) {
            try {
                String key = (String) args[1];
                switch (key.hashCode()) {
                    case -1968665286:
                        break;
                    case 1070834704:
                        init$0();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", key, key.hashCode(), "cn/sharesdk/onekeyshare/R$drawable"));
                }
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String super$toString() {
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class id {
        public static transient volatile IncrementalChange $change;
        
        public static final int actionbarLayout = 2131427751;
        
        public static final int atDescTextView = 2131427763;
        
        public static final int atLayout = 2131427758;
        
        public static final int atTextView = 2131427762;
        
        public static final int backImageView = 2131427766;
        
        public static final int checkedImageView = 2131427771;
        
        public static final int closeImageView = 2131427755;
        
        public static final int divider = 2131427756;
        
        public static final int gridView = 2131427768;
        
        public static final int hScrollView = 2131427760;
        
        public static final int imageRemoveBtn = 2131427765;
        
        public static final int imageView = 2131427764;
        
        public static final int imagesLinearLayout = 2131427761;
        
        public static final int logoImageView = 2131427769;
        
        public static final int mainRelLayout = 2131427752;
        
        public static final int nameTextView = 2131427770;
        
        public static final int okImageView = 2131427767;
        
        public static final int textCounterTextView = 2131427759;
        
        public static final int textEditText = 2131427757;
        
        public static final int titleEditText = 2131427754;
        
        public static final int titleLayout = 2131427753;

        public id() {
            init$0();
        }

        id(Object[] args, InstantReloadException reason) {
            init$1(args, reason);
        }

        // Instant Run bridge: forwards a named Object method to this class's super implementation.
        public static Object access$super(id receiver, String name, Object... args) {
            try {
                Object result;
                switch (name.hashCode()) {
                    case -2128160755:
                        result = receiver.super$toString();
                        break;
                    case -1600833221:
                        receiver.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        receiver.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        receiver.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        receiver.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        receiver.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = receiver.super$getClass();
                        break;
                    case 244142972:
                        receiver.super$wait();
                        result = null;
                        break;
                    case 1403628309: {
                        int hashCode = receiver.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534: {
                        boolean equals = receiver.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = receiver.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "cn/sharesdk/onekeyshare/R$id"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        // Lets a hot-swapped version of this class take over construction.
        private void init$0() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] dispatchArgs = new Object[2];
                dispatchArgs[0] = null;
                dispatchArgs[1] = new Object[0];
                Object[] constructorArgs = (Object[]) change.access$dispatch("init$args.([Lcn/sharesdk/onekeyshare/R$id;[Ljava/lang/Object;)Ljava/lang/Object;", dispatchArgs);
                Object[] bodyArgs = (Object[]) constructorArgs[0];
                init$1(constructorArgs, null);
                bodyArgs[0] = this;
                change.access$dispatch("init$body.(Lcn/sharesdk/onekeyshare/R$id;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void init$1(Object[] args, InstantReloadException reason) {
            try {
                String key = (String) args[1];
                switch (key.hashCode()) {
                    case -1968665286:
                        break;
                    case -1127336371:
                        init$0();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", key, key.hashCode(), "cn/sharesdk/onekeyshare/R$id"));
                }
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String super$toString() {
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class layout {
        public static transient volatile IncrementalChange $change;
        
        public static final int skyblue_editpage = 2130903136;
        
        public static final int skyblue_editpage_at_layout = 2130903137;
        
        public static final int skyblue_editpage_inc_image_layout = 2130903138;
        
        public static final int skyblue_share_actionbar = 2130903139;
        
        public static final int skyblue_share_platform_list = 2130903140;
        
        public static final int skyblue_share_platform_list_item = 2130903141;

        public layout() {
            init$0();
        }

        layout(Object[] args, InstantReloadException reason) {
            init$1(args, reason);
        }

        // Instant Run bridge: forwards a named Object method to this class's super implementation.
        public static Object access$super(layout receiver, String name, Object... args) {
            try {
                Object result;
                switch (name.hashCode()) {
                    case -2128160755:
                        result = receiver.super$toString();
                        break;
                    case -1600833221:
                        receiver.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        receiver.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        receiver.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        receiver.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        receiver.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = receiver.super$getClass();
                        break;
                    case 244142972:
                        receiver.super$wait();
                        result = null;
                        break;
                    case 1403628309: {
                        int hashCode = receiver.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534: {
                        boolean equals = receiver.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = receiver.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "cn/sharesdk/onekeyshare/R$layout"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        // Lets a hot-swapped version of this class take over construction.
        private void init$0() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] dispatchArgs = new Object[2];
                dispatchArgs[0] = null;
                dispatchArgs[1] = new Object[0];
                Object[] constructorArgs = (Object[]) change.access$dispatch("init$args.([Lcn/sharesdk/onekeyshare/R$layout;[Ljava/lang/Object;)Ljava/lang/Object;", dispatchArgs);
                Object[] bodyArgs = (Object[]) constructorArgs[0];
                init$1(constructorArgs, null);
                bodyArgs[0] = this;
                change.access$dispatch("init$body.(Lcn/sharesdk/onekeyshare/R$layout;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void init$1(Object[] args, InstantReloadException reason) {
            try {
                String key = (String) args[1];
                switch (key.hashCode()) {
                    case -1968665286:
                        break;
                    case 1632532316:
                        init$0();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", key, key.hashCode(), "cn/sharesdk/onekeyshare/R$layout"));
                }
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String super$toString() {
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static transient volatile IncrementalChange $change;

    public R() {
        init$0();
    }

    R(Object[] args, InstantReloadException reason) {
        init$1(args, reason);
    }

    // Instant Run bridge: forwards a named Object method to this class's super implementation.
    public static Object access$super(R receiver, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = receiver.super$toString();
                    break;
                case -1600833221:
                    receiver.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    receiver.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    receiver.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    receiver.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    receiver.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = receiver.super$getClass();
                    break;
                case 244142972:
                    receiver.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = receiver.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = receiver.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = receiver.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "cn/sharesdk/onekeyshare/R"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Lets a hot-swapped version of this class take over construction.
    private void init$0() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = null;
            dispatchArgs[1] = new Object[0];
            Object[] constructorArgs = (Object[]) change.access$dispatch("init$args.([Lcn/sharesdk/onekeyshare/R;[Ljava/lang/Object;)Ljava/lang/Object;", dispatchArgs);
            Object[] bodyArgs = (Object[]) constructorArgs[0];
            init$1(constructorArgs, null);
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcn/sharesdk/onekeyshare/R;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void init$1(Object[] args, InstantReloadException reason) {
        try {
            String key = (String) args[1];
            switch (key.hashCode()) {
                case -1968665286:
                    break;
                case -1897945888:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", key, key.hashCode(), "cn/sharesdk/onekeyshare/R"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class string {
        public static transient volatile IncrementalChange $change;
        
        public static final int baidutieba = 2131099674;
        
        public static final int baidutieba_client_inavailable = 2131099675;
        
        public static final int bluetooth = 2131099677;
        
        public static final int cancel = 2131099648;
        
        public static final int douban = 2131099707;
        
        public static final int dropbox = 2131099708;
        
        public static final int email = 2131099709;
        
        public static final int evernote = 2131099710;
        
        public static final int facebook = 2131099714;
        
        public static final int facebookmessenger = 2131099715;
        
        public static final int finish = 2131099649;
        
        public static final int flickr = 2131099716;
        
        public static final int foursquare = 2131099717;
        
        public static final int google_plus_client_inavailable = 2131099720;
        
        public static final int googleplus = 2131099721;
        
        public static final int instagram = 2131099725;
        
        public static final int instagram_client_inavailable = 2131099726;
        
        public static final int instapager_email_or_password_incorrect = 2131099727;
        
        public static final int instapager_login_html = 2131099728;
        
        public static final int instapaper = 2131099729;
        
        public static final int instapaper_email = 2131099730;
        
        public static final int instapaper_login = 2131099731;
        
        public static final int instapaper_logining = 2131099732;
        
        public static final int instapaper_pwd = 2131099733;
        
        public static final int kaixin = 2131099735;
        
        public static final int kakaostory = 2131099736;
        
        public static final int kakaostory_client_inavailable = 2131099737;
        
        public static final int kakaotalk = 2131099738;
        
        public static final int kakaotalk_client_inavailable = 2131099739;
        
        public static final int laiwang = 2131099740;
        
        public static final int laiwang_client_inavailable = 2131099741;
        
        public static final int laiwangmoments = 2131099742;
        
        public static final int line = 2131099743;
        
        public static final int line_client_inavailable = 2131099744;
        
        public static final int linkedin = 2131099745;
        
        public static final int list_friends = 2131099650;
        
        public static final int mingdao = 2131099756;
        
        public static final int mingdao_share_content = 2131099757;
        
        public static final int multi_share = 2131099651;
        
        public static final int neteasemicroblog = 2131099760;
        
        public static final int pinterest = 2131099775;
        
        public static final int pinterest_client_inavailable = 2131099776;
        
        public static final int pocket = 2131099777;
        
        public static final int pull_to_refresh = 2131099652;
        
        public static final int qq = 2131099778;
        
        public static final int qq_client_inavailable = 2131099779;
        
        public static final int qzone = 2131099781;
        
        public static final int refreshing = 2131099653;
        
        public static final int release_to_refresh = 2131099654;
        
        public static final int renren = 2131099797;
        
        public static final int select_a_friend = 2131099655;
        
        public static final int select_one_plat_at_least = 2131099656;
        
        public static final int shake2share = 2131099657;
        
        public static final int share = 2131099658;
        
        public static final int share_canceled = 2131099659;
        
        public static final int share_completed = 2131099660;
        
        public static final int share_failed = 2131099661;
        
        public static final int share_to = 2131099662;
        
        public static final int share_to_baidutieba = 2131099801;
        
        public static final int share_to_mingdao = 2131099802;
        
        public static final int share_to_qq = 2131099803;
        
        public static final int share_to_qzone = 2131099804;
        
        public static final int share_to_qzone_default = 2131099805;
        
        public static final int sharing = 2131099663;
        
        public static final int shortmessage = 2131099806;
        
        public static final int sinaweibo = 2131099808;
        
        public static final int sohumicroblog = 2131099809;
        
        public static final int sohusuishenkan = 2131099810;
        
        public static final int tencentweibo = 2131099812;
        
        public static final int tumblr = 2131099815;
        
        public static final int twitter = 2131099816;
        
        public static final int use_login_button = 2131099825;
        
        public static final int vkontakte = 2131099828;
        
        public static final int website = 2131099829;
        
        public static final int wechat = 2131099830;
        
        public static final int wechat_client_inavailable = 2131099831;
        
        public static final int wechatfavorite = 2131099832;
        
        public static final int wechatmoments = 2131099833;
        
        public static final int weibo_oauth_regiseter = 2131099834;
        
        public static final int weibo_upload_content = 2131099835;
        
        public static final int whatsapp = 2131099836;
        
        public static final int whatsapp_client_inavailable = 2131099837;
        
        public static final int yixin = 2131099838;
        
        public static final int yixin_client_inavailable = 2131099839;
        
        public static final int yixinmoments = 2131099840;
        
        public static final int youdao = 2131099841;

        public string() {
            init$0();
        }

        string(Object[] args, InstantReloadException reason) {
            init$1(args, reason);
        }

        // Instant Run bridge: forwards a named Object method to this class's super implementation.
        public static Object access$super(string receiver, String name, Object... args) {
            try {
                Object result;
                switch (name.hashCode()) {
                    case -2128160755:
                        result = receiver.super$toString();
                        break;
                    case -1600833221:
                        receiver.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        receiver.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        receiver.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        receiver.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        receiver.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = receiver.super$getClass();
                        break;
                    case 244142972:
                        receiver.super$wait();
                        result = null;
                        break;
                    case 1403628309: {
                        int hashCode = receiver.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                    case 1814730534: {
                        boolean equals = receiver.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                    case 2025021518:
                        result = receiver.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, name.hashCode(), "cn/sharesdk/onekeyshare/R$string"));
                }
                return result;
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        // Lets a hot-swapped version of this class take over construction.
        private void init$0() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] dispatchArgs = new Object[2];
                dispatchArgs[0] = null;
                dispatchArgs[1] = new Object[0];
                Object[] constructorArgs = (Object[]) change.access$dispatch("init$args.([Lcn/sharesdk/onekeyshare/R$string;[Ljava/lang/Object;)Ljava/lang/Object;", dispatchArgs);
                Object[] bodyArgs = (Object[]) constructorArgs[0];
                init$1(constructorArgs, null);
                bodyArgs[0] = this;
                change.access$dispatch("init$body.(Lcn/sharesdk/onekeyshare/R$string;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void init$1(Object[] args, InstantReloadException reason) {
            try {
                String key = (String) args[1];
                switch (key.hashCode()) {
                    case -1968665286:
                        break;
                    case -282193725:
                        init$0();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", key, key.hashCode(), "cn/sharesdk/onekeyshare/R$string"));
                }
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String super$toString() {
            return super.toString();
        }

        private void super$wait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
