/*
 * Shows a share dialog through the ShareSDK one-key share panel, builds fixed share sentences
 * around a title, and starts login or authorization on Sina Weibo, QQ or WeChat. The share
 * overloads trim the text, choose a link and optional image, and hide QQ from the panel. The only
 * shared state is the static listener: setListener must run before the extra panel entry of the
 * first overload is tapped. Both login methods cast the context to PlatformActionListener, so
 * callers must pass an activity that implements it.
 */
package com.f.fangzhi.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.f.fangzhi.R;

public class ShareUtil {

    public static final int AUTH_SINA = 0;
    public static final int AUTH_QQ = 1;
    public  static final int AUTH_WEIXIN = 2;

    /**
     * Single app-wide listener called when the extra panel entry is tapped; it stays null until
     * setListener is called.
     */
    static ShareToFListener listener;

    public interface ShareToFListener{
        void sharetoF();
    }

    /**
     * Here shareUrl is used as the image path and bookUrl as the link; when isShareComment is
     * false, an extra entry with the app drawable is added that calls the static listener.
     */
    public static void showShare(Context context,String content,String shareUrl,boolean isShareComment,String bookUrl) {
        ShareSDK.initSDK(context);
        OnekeyShare oks = new OnekeyShare();
        if(!isShareComment){
            oks.setCustomerLogo(
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.shiliukai),
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.shiliukai),
                    "书友圈",
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            listener.sharetoF();
                        }
                    });
        }
        // Removes QQ from the platforms offered in the panel.
        oks.addHiddenPlatform(QQ.NAME);
        oks.setDialogMode();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("分享");
        // Text longer than 130 characters is cut, so a 200-character text becomes its first 130
        // plus "...", 133 in all; content must not be null.
        if(content.length()>130){
            content=content.substring(0,130)+"...";
        }
        oks.setText(content);
        // A null or empty bookUrl falls back to the fixed default link.
        if(!TextUtils.isEmpty(bookUrl))
            oks.setUrl(bookUrl);
        else
            oks.setUrl("http://203.0.113.10/111/index.jhtml?app=1");
        if(!TextUtils.isEmpty(shareUrl))
            oks.setImagePath(shareUrl);
        oks.show(context);
    }

    /**
     * Unlike the first overload, this one adds no extra entry, uses imgUrl as the image and
     * shareUrl as the link.
     */
    public static void showShare(Context context,String content,String imgUrl,String shareUrl) {
        ShareSDK.initSDK(context);
        OnekeyShare oks = new OnekeyShare();
        oks.addHiddenPlatform(QQ.NAME);
        oks.setDialogMode();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("分享");

        if(content.length()>130){
            content=content.substring(0,130)+"...";
        }

        oks.setText(content);

        if(!TextUtils.isEmpty(shareUrl))
            oks.setUrl(shareUrl);
        else
            oks.setUrl("http://203.0.113.10/111/index.jhtml?app=1");

        if(!TextUtils.isEmpty(imgUrl))
            oks.setImagePath(imgUrl);
        // Only this overload registers a ShareListener as the callback.
        oks.setCallback(new ShareListener());
        oks.show(context);
    }

    /**详情的分享文字*/
    public static String getShareContentForBookDetailBean(String bookTitle) {
        // Inserts the book title into a fixed sentence.
        String shareMsg = String.format("我在#书香小站#看到一本很精彩的电子书《%s》期待与您分享.",
                    bookTitle);
        return shareMsg;
    }

    /**
     * Same pattern as above, but for a crowdfunding project title.
     */
    public static String getShareContentForAllChipBean(String chipTitle) {
        String shareMsg = String.format("我在#书香小站#发现了一个不错的众筹项目《%s》期待您的参与.",
                chipTitle);
        return shareMsg;
    }

        /**分享文字*/
    public static String getShareContent(String bookTitle) {
        String shareMsg = String.format("我在 书香小站 看到一本很精彩的电子书《%s》期待与您分享.",
                bookTitle);
        return shareMsg;
    }

    /**
     * An unknown flag leaves the platform null, so nothing happens.
     */
    public static void AuthLogin(Context context, int flag) {
        ShareSDK.initSDK(context);
        Platform weibo = null;
        switch (flag) {
            case AUTH_SINA:
                weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case ShareUtil.AUTH_QQ:
                weibo = ShareSDK.getPlatform(QQ.NAME);
                break;
            case ShareUtil.AUTH_WEIXIN:
                weibo = ShareSDK.getPlatform(Wechat.NAME);
                break;
            default:
                break;
        }
        if(weibo!=null)
        {
            // Clearing a still-valid account forces a fresh login instead of reusing the stored
            // one.
            if (weibo.isAuthValid())
                weibo.removeAccount();
            weibo.setPlatformActionListener((PlatformActionListener) context);
            // Enables SSO here; the user profile request then triggers authorization and reports
            // to the context.
            weibo.SSOSetting(true);
            weibo.showUser(null);
        }
    }

    /**
     * Same flow as AuthLogin but only calls authorize, without changing the SSO setting or
     * requesting the user profile.
     */
    public static void Auth(Context context, int flag) {
        ShareSDK.initSDK(context);
        Platform weibo = null;
        switch (flag) {
            case AUTH_SINA:
                weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                break;
            case ShareUtil.AUTH_QQ:
                weibo = ShareSDK.getPlatform(QQ.NAME);
                break;
            case ShareUtil.AUTH_WEIXIN:
                weibo = ShareSDK.getPlatform(Wechat.NAME);
                break;
            default:
                break;
        }
        if(weibo!=null)
        {
            if (weibo.isAuthValid())
                weibo.removeAccount();
            weibo.setPlatformActionListener((PlatformActionListener) context);
            weibo.authorize();
        }
    }

    /**
     * Replaces the one shared listener, so the last caller wins.
     */
    public static void setListener(ShareToFListener listener){
        ShareUtil.listener=listener;
    }
}
