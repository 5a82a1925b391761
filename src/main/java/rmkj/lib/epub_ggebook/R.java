package rmkj.lib.epub_ggebook;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Resource ids, instrumented for Instant Run: each class carries a {@code $change}
 * hook and an {@code access$super} dispatcher used by hot-swapped patch classes.
 */
public final class R {
    public static transient volatile IncrementalChange $change;

    public R() {
        initFromChange();
    }

    R(Object[] args, InstantReloadException marker) {
        initFromArgs(args, marker);
    }

    // Lets patch classes invoke Object's methods on an instance of this class.
    public static Object access$super(R target, String methodName, Object... args) {
        try {
            Object result;
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = target.superToString();
                    break;
                case -1600833221:
                    target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    target.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    target.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.superGetClass();
                    break;
                case 244142972:
                    target.superWait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(target.superHashCode());
                    break;
                case 1814730534:
                    result = new Boolean(target.superEquals(args[0]));
                    break;
                case 2025021518:
                    result = target.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "rmkj/lib/epub_ggebook/R"}));
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initFromChange() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] newArgs = (Object[]) change.access$dispatch("init$args.([Lrmkj/lib/epub_ggebook/R;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) newArgs[0];
            initFromArgs(newArgs, null);
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lrmkj/lib/epub_ggebook/R;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException marker) {
        try {
            String str = (String) args[1];
            switch (str.hashCode()) {
                case -1968665286:
                    break;
                case 514533264:
                    initFromChange();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "rmkj/lib/epub_ggebook/R"}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class anim {
        public static transient volatile IncrementalChange $change;
        public static final int spinnerbook = 2130968593;

        public anim() {
            initFromChange();
        }

        anim(Object[] args, InstantReloadException marker) {
            initFromArgs(args, marker);
        }

        public static Object access$super(anim target, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = target.superToString();
                        break;
                    case -1600833221:
                        target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        target.superFinalize();
                        result = null;
                        break;
                    case -1166127280:
                        target.superNotify();
                        result = null;
                        break;
                    case -1021472056:
                        target.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        target.superNotifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = target.superGetClass();
                        break;
                    case 244142972:
                        target.superWait();
                        result = null;
                        break;
                    case 1403628309:
                        result = new Integer(target.superHashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(target.superEquals(args[0]));
                        break;
                    case 2025021518:
                        result = target.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "rmkj/lib/epub_ggebook/R$anim"}));
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void initFromChange() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] newArgs = (Object[]) change.access$dispatch("init$args.([Lrmkj/lib/epub_ggebook/R$anim;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) newArgs[0];
                initFromArgs(newArgs, null);
                bodyArgs[0] = this;
                change.access$dispatch("init$body.(Lrmkj/lib/epub_ggebook/R$anim;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initFromArgs(Object[] args, InstantReloadException marker) {
            try {
                String str = (String) args[1];
                switch (str.hashCode()) {
                    case -1968665286:
                        break;
                    case -1779086125:
                        initFromChange();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "rmkj/lib/epub_ggebook/R$anim"}));
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String superToString() {
            return super.toString();
        }

        private void superWait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superNotify() {
            super.notify();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void superNotifyAll() {
            super.notifyAll();
        }

        private Class<?> superGetClass() {
            return super.getClass();
        }

        private void superWait() throws InterruptedException {
            super.wait();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class dimen {
        public static transient volatile IncrementalChange $change;
        public static final int activity_horizontal_margin = 2131361792;
        public static final int activity_vertical_margin = 2131361793;

        public dimen() {
            initFromChange();
        }

        dimen(Object[] args, InstantReloadException marker) {
            initFromArgs(args, marker);
        }

        public static Object access$super(dimen target, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = target.superToString();
                        break;
                    case -1600833221:
                        target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        target.superFinalize();
                        result = null;
                        break;
                    case -1166127280:
                        target.superNotify();
                        result = null;
                        break;
                    case -1021472056:
                        target.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        target.superNotifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = target.superGetClass();
                        break;
                    case 244142972:
                        target.superWait();
                        result = null;
                        break;
                    case 1403628309:
                        result = new Integer(target.superHashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(target.superEquals(args[0]));
                        break;
                    case 2025021518:
                        result = target.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "rmkj/lib/epub_ggebook/R$dimen"}));
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void initFromChange() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] newArgs = (Object[]) change.access$dispatch("init$args.([Lrmkj/lib/epub_ggebook/R$dimen;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) newArgs[0];
                initFromArgs(newArgs, null);
                bodyArgs[0] = this;
                change.access$dispatch("init$body.(Lrmkj/lib/epub_ggebook/R$dimen;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initFromArgs(Object[] args, InstantReloadException marker) {
            try {
                String str = (String) args[1];
                switch (str.hashCode()) {
                    case -1968665286:
                        break;
                    case -1483312163:
                        initFromChange();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "rmkj/lib/epub_ggebook/R$dimen"}));
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String superToString() {
            return super.toString();
        }

        private void superWait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superNotify() {
            super.notify();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void superNotifyAll() {
            super.notifyAll();
        }

        private Class<?> superGetClass() {
            return super.getClass();
        }

        private void superWait() throws InterruptedException {
            super.wait();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class drawable {
        public static transient volatile IncrementalChange $change;
        public static final int drag_left = 2130837583;
        public static final int drag_right = 2130837584;
        public static final int ic_launcher = 2130837620;
        public static final int load1 = 2130837636;
        public static final int load10 = 2130837637;
        public static final int load11 = 2130837638;
        public static final int load12 = 2130837639;
        public static final int load13 = 2130837640;
        public static final int load2 = 2130837641;
        public static final int load3 = 2130837642;
        public static final int load4 = 2130837643;
        public static final int load5 = 2130837644;
        public static final int load6 = 2130837645;
        public static final int load7 = 2130837646;
        public static final int load8 = 2130837647;
        public static final int load9 = 2130837648;
        public static final int progress_hud_bg = 2130837717;
        public static final int selection_handle = 2130837753;

        public drawable() {
            initFromChange();
        }

        drawable(Object[] args, InstantReloadException marker) {
            initFromArgs(args, marker);
        }

        public static Object access$super(drawable target, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = target.superToString();
                        break;
                    case -1600833221:
                        target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        target.superFinalize();
                        result = null;
                        break;
                    case -1166127280:
                        target.superNotify();
                        result = null;
                        break;
                    case -1021472056:
                        target.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        target.superNotifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = target.superGetClass();
                        break;
                    case 244142972:
                        target.superWait();
                        result = null;
                        break;
                    case 1403628309:
                        result = new Integer(target.superHashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(target.superEquals(args[0]));
                        break;
                    case 2025021518:
                        result = target.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "rmkj/lib/epub_ggebook/R$drawable"}));
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void initFromChange() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] newArgs = (Object[]) change.access$dispatch("init$args.([Lrmkj/lib/epub_ggebook/R$drawable;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) newArgs[0];
                initFromArgs(newArgs, null);
                bodyArgs[0] = this;
                change.access$dispatch("init$body.(Lrmkj/lib/epub_ggebook/R$drawable;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initFromArgs(Object[] args, InstantReloadException marker) {
            try {
                String str = (String) args[1];
                switch (str.hashCode()) {
                    case -2108151968:
                        initFromChange();
                        break;
                    case -1968665286:
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "rmkj/lib/epub_ggebook/R$drawable"}));
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String superToString() {
            return super.toString();
        }

        private void superWait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superNotify() {
            super.notify();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void superNotifyAll() {
            super.notifyAll();
        }

        private Class<?> superGetClass() {
            return super.getClass();
        }

        private void superWait() throws InterruptedException {
            super.wait();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class id {
        public static transient volatile IncrementalChange $change;
        public static final int action_settings = 2131427837;
        public static final int btn_click = 2131427530;
        public static final int btn_start = 2131427362;
        public static final int btn_test_find = 2131427361;
        public static final int curl = 2131427584;
        public static final int dragLayer = 2131427733;
        public static final int endHandle = 2131427735;
        public static final int lv_main = 2131427364;
        public static final int message = 2131427624;
        public static final int rg = 2131427365;
        public static final int spinnerImageView = 2131427623;
        public static final int startHandle = 2131427734;
        public static final int tv_chapter_index = 2131427562;
        public static final int tv_chapter_name = 2131427563;
        public static final int tv_content = 2131427368;
        public static final int tv_context = 2131427564;
        public static final int tv_down = 2131427367;
        public static final int tv_output = 2131427363;
        public static final int tv_search = 2131427369;
        public static final int tv_up = 2131427366;

        public id() {
            initFromChange();
        }

        id(Object[] args, InstantReloadException marker) {
            initFromArgs(args, marker);
        }

        public static Object access$super(id target, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = target.superToString();
                        break;
                    case -1600833221:
                        target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        target.superFinalize();
                        result = null;
                        break;
                    case -1166127280:
                        target.superNotify();
                        result = null;
                        break;
                    case -1021472056:
                        target.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        target.superNotifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = target.superGetClass();
                        break;
                    case 244142972:
                        target.superWait();
                        result = null;
                        break;
                    case 1403628309:
                        result = new Integer(target.superHashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(target.superEquals(args[0]));
                        break;
                    case 2025021518:
                        result = target.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "rmkj/lib/epub_ggebook/R$id"}));
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void initFromChange() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] newArgs = (Object[]) change.access$dispatch("init$args.([Lrmkj/lib/epub_ggebook/R$id;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) newArgs[0];
                initFromArgs(newArgs, null);
                bodyArgs[0] = this;
                change.access$dispatch("init$body.(Lrmkj/lib/epub_ggebook/R$id;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initFromArgs(Object[] args, InstantReloadException marker) {
            try {
                String str = (String) args[1];
                switch (str.hashCode()) {
                    case -1968665286:
                        break;
                    case 1351316893:
                        initFromChange();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "rmkj/lib/epub_ggebook/R$id"}));
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String superToString() {
            return super.toString();
        }

        private void superWait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superNotify() {
            super.notify();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void superNotifyAll() {
            super.notifyAll();
        }

        private Class<?> superGetClass() {
            return super.getClass();
        }

        private void superWait() throws InterruptedException {
            super.wait();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class layout {
        public static transient volatile IncrementalChange $change;
        public static final int activity_main = 2130903041;
        public static final int activity_search = 2130903042;
        public static final int activity_search_result = 2130903043;
        public static final int activity_test = 2130903044;
        public static final int dialog = 2130903081;
        public static final int layout_search_result = 2130903092;
        public static final int main = 2130903097;
        public static final int progress_hud = 2130903105;
        public static final int selection_drag_layer = 2130903129;

        public layout() {
            initFromChange();
        }

        layout(Object[] args, InstantReloadException marker) {
            initFromArgs(args, marker);
        }

        public static Object access$super(layout target, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = target.superToString();
                        break;
                    case -1600833221:
                        target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        target.superFinalize();
                        result = null;
                        break;
                    case -1166127280:
                        target.superNotify();
                        result = null;
                        break;
                    case -1021472056:
                        target.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        target.superNotifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = target.superGetClass();
                        break;
                    case 244142972:
                        target.superWait();
                        result = null;
                        break;
                    case 1403628309:
                        result = new Integer(target.superHashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(target.superEquals(args[0]));
                        break;
                    case 2025021518:
                        result = target.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "rmkj/lib/epub_ggebook/R$layout"}));
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void initFromChange() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] newArgs = (Object[]) change.access$dispatch("init$args.([Lrmkj/lib/epub_ggebook/R$layout;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) newArgs[0];
                initFromArgs(newArgs, null);
                bodyArgs[0] = this;
                change.access$dispatch("init$body.(Lrmkj/lib/epub_ggebook/R$layout;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initFromArgs(Object[] args, InstantReloadException marker) {
            try {
                String str = (String) args[1];
                switch (str.hashCode()) {
                    case -1968665286:
                        break;
                    case 1253805740:
                        initFromChange();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "rmkj/lib/epub_ggebook/R$layout"}));
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String superToString() {
            return super.toString();
        }

        private void superWait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superNotify() {
            super.notify();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void superNotifyAll() {
            super.notifyAll();
        }

        private Class<?> superGetClass() {
            return super.getClass();
        }

        private void superWait() throws InterruptedException {
            super.wait();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class menu {
        public static transient volatile IncrementalChange $change;
        public static final int main = 2131623936;

        public menu() {
            initFromChange();
        }

        menu(Object[] args, InstantReloadException marker) {
            initFromArgs(args, marker);
        }

        public static Object access$super(menu target, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = target.superToString();
                        break;
                    case -1600833221:
                        target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        target.superFinalize();
                        result = null;
                        break;
                    case -1166127280:
                        target.superNotify();
                        result = null;
                        break;
                    case -1021472056:
                        target.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        target.superNotifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = target.superGetClass();
                        break;
                    case 244142972:
                        target.superWait();
                        result = null;
                        break;
                    case 1403628309:
                        result = new Integer(target.superHashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(target.superEquals(args[0]));
                        break;
                    case 2025021518:
                        result = target.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "rmkj/lib/epub_ggebook/R$menu"}));
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void initFromChange() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] newArgs = (Object[]) change.access$dispatch("init$args.([Lrmkj/lib/epub_ggebook/R$menu;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) newArgs[0];
                initFromArgs(newArgs, null);
                bodyArgs[0] = this;
                change.access$dispatch("init$body.(Lrmkj/lib/epub_ggebook/R$menu;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initFromArgs(Object[] args, InstantReloadException marker) {
            try {
                String str = (String) args[1];
                switch (str.hashCode()) {
                    case -1968665286:
                        break;
                    case -1587263199:
                        initFromChange();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "rmkj/lib/epub_ggebook/R$menu"}));
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String superToString() {
            return super.toString();
        }

        private void superWait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superNotify() {
            super.notify();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void superNotifyAll() {
            super.notifyAll();
        }

        private Class<?> superGetClass() {
            return super.getClass();
        }

        private void superWait() throws InterruptedException {
            super.wait();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class string {
        public static transient volatile IncrementalChange $change;
        public static final int action_settings = 2131099667;
        public static final int app_name = 2131099670;
        public static final int hello_world = 2131099723;

        public string() {
            initFromChange();
        }

        string(Object[] args, InstantReloadException marker) {
            initFromArgs(args, marker);
        }

        public static Object access$super(string target, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = target.superToString();
                        break;
                    case -1600833221:
                        target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        target.superFinalize();
                        result = null;
                        break;
                    case -1166127280:
                        target.superNotify();
                        result = null;
                        break;
                    case -1021472056:
                        target.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        target.superNotifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = target.superGetClass();
                        break;
                    case 244142972:
                        target.superWait();
                        result = null;
                        break;
                    case 1403628309:
                        result = new Integer(target.superHashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(target.superEquals(args[0]));
                        break;
                    case 2025021518:
                        result = target.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "rmkj/lib/epub_ggebook/R$string"}));
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void initFromChange() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] newArgs = (Object[]) change.access$dispatch("init$args.([Lrmkj/lib/epub_ggebook/R$string;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) newArgs[0];
                initFromArgs(newArgs, null);
                bodyArgs[0] = this;
                change.access$dispatch("init$body.(Lrmkj/lib/epub_ggebook/R$string;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initFromArgs(Object[] args, InstantReloadException marker) {
            try {
                String str = (String) args[1];
                switch (str.hashCode()) {
                    case -1968665286:
                        break;
                    case -660920301:
                        initFromChange();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "rmkj/lib/epub_ggebook/R$string"}));
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String superToString() {
            return super.toString();
        }

        private void superWait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superNotify() {
            super.notify();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void superNotifyAll() {
            super.notifyAll();
        }

        private Class<?> superGetClass() {
            return super.getClass();
        }

        private void superWait() throws InterruptedException {
            super.wait();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public static final class style {
        public static transient volatile IncrementalChange $change;
        public static final int AppBaseTheme = 2131558403;
        public static final int AppTheme = 2131558404;
        public static final int ProgressHUD = 2131558407;
        public static final int fullscreen_dialog = 2131558415;

        public style() {
            initFromChange();
        }

        style(Object[] args, InstantReloadException marker) {
            initFromArgs(args, marker);
        }

        public static Object access$super(style target, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = target.superToString();
                        break;
                    case -1600833221:
                        target.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        target.superFinalize();
                        result = null;
                        break;
                    case -1166127280:
                        target.superNotify();
                        result = null;
                        break;
                    case -1021472056:
                        target.superWait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        target.superNotifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = target.superGetClass();
                        break;
                    case 244142972:
                        target.superWait();
                        result = null;
                        break;
                    case 1403628309:
                        result = new Integer(target.superHashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(target.superEquals(args[0]));
                        break;
                    case 2025021518:
                        result = target.superClone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodName, Integer.valueOf(methodName.hashCode()), "rmkj/lib/epub_ggebook/R$style"}));
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private void initFromChange() {
            IncrementalChange change = $change;
            if (change != null) {
                Object[] newArgs = (Object[]) change.access$dispatch("init$args.([Lrmkj/lib/epub_ggebook/R$style;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
                Object[] bodyArgs = (Object[]) newArgs[0];
                initFromArgs(newArgs, null);
                bodyArgs[0] = this;
                change.access$dispatch("init$body.(Lrmkj/lib/epub_ggebook/R$style;[Ljava/lang/Object;)V", bodyArgs);
            }
        }

        private void initFromArgs(Object[] args, InstantReloadException marker) {
            try {
                String str = (String) args[1];
                switch (str.hashCode()) {
                    case -1968665286:
                        break;
                    case 1417921117:
                        initFromChange();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "rmkj/lib/epub_ggebook/R$style"}));
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private String superToString() {
            return super.toString();
        }

        private void superWait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        private void superFinalize() throws Throwable {
            super.finalize();
        }

        private void superNotify() {
            super.notify();
        }

        private void superWait(long timeout) throws InterruptedException {
            super.wait(timeout);
        }

        private void superNotifyAll() {
            super.notifyAll();
        }

        private Class<?> superGetClass() {
            return super.getClass();
        }

        private void superWait() throws InterruptedException {
            super.wait();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private boolean superEquals(Object other) {
            return super.equals(other);
        }

        private Object superClone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    private String superToString() {
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class<?> superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
