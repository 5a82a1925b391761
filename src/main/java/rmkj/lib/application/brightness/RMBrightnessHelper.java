/*
 * Reads and writes the system-wide brightness settings (the auto/manual mode and the stored level)
 * through a ContentResolver, and sets a brightness for one window through
 * WindowManager.LayoutParams. Every public helper is static and shares no state except the static
 * $change hook. Each helper checks that hook first. When it is non-null, the helper passes a
 * JVM-style signature string and the boxed arguments to IncrementalChange.access$dispatch and does
 * not run its own body. The constructors, access$super, init$0/init$1 and the super$ wrappers
 * serve only that path, choosing constructor steps and Object methods by the hash of a name
 * string.
 */
package rmkj.lib.application.brightness;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 亮度管理辅助类，可实现自动调节与手动调节亮度的切换，以及保存现在屏幕亮度等功能
 */
@SuppressLint("InlinedApi")
public class RMBrightnessHelper {
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;

    public RMBrightnessHelper() {
        // Does nothing more than run init$0, which acts only while $change is non-null.
        init$0();
    }

    /**
     * 判定当前是否是自动调节亮度状态
     * @param resoler 内容解析器
     * @return true 为正在自动调节，false 为没有自动调节
     */
    public static  boolean isAutoBrightness(ContentResolver resoler) {
        // Reading the volatile $change once into a local makes the null check and the dispatch use
        // the same object, even if another thread replaces the field between them.
        final IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The dispatch result comes back boxed and the cast unboxes it, so a patched body must
            // return a Boolean.
            return (boolean) localIncrementalChange.access$dispatch("isAutoBrightness.(Landroid/content/ContentResolver;)Z", new Object[]{resoler});
        }
        // Starts as false, so a missing SCREEN_BRIGHTNESS_MODE setting reports manual mode instead
        // of failing.
        boolean automicBrightness = false;
        try {
            // Only the automatic constant (1) counts as true; manual (0) or any other stored value
            // gives false.
            automicBrightness = Settings.System.getInt(resoler, Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return automicBrightness;
    }

    /**
     * 获取 Screen 模式
     */
    public static int getScreenMode(ContentResolver resolver) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange.access$dispatch("getScreenMode.(Landroid/content/ContentResolver;)I", new Object[]{resolver})).intValue();
        }
        // Defaults to 0, which equals SCREEN_BRIGHTNESS_MODE_MANUAL, so a missing or unreadable
        // setting looks the same as manual mode; unlike isAutoBrightness, the failure is swallowed
        // without printing anything.
        int mode = 0;
        try {
            // Returns the raw stored mode, so callers compare it against the
            // SCREEN_BRIGHTNESS_MODE_* constants themselves.
            mode = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception localException) {
        }
        return mode;
    }

    /**
     * 获取screen的亮度
     */
    public static int getScreenBrightness(Activity context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange.access$dispatch("getScreenBrightness.(Landroid/app/Activity;)I",new Object[]{context})).intValue();
        }
        // Stays 0 if the read fails, so a return of 0 can mean either the lowest level or a failed
        // read.
        int nowBrightnessValue = 0;
        ContentResolver resolver = context.getContentResolver();
        try {
            // This is the stored system-wide level, not any per-window override applied through
            // setScreenBrightness.
            nowBrightnessValue = Settings.System.getInt(resolver,Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return nowBrightnessValue;
    }

    /**
     * 取得以前存储的亮度
     */
    public static float loadSavedBrightness(Activity context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange.access$dispatch("loadSavedBrightness.(Landroid/app/Activity;)F",new Object[]{
                    context})).floatValue();
        }
        // The overload with a default never throws for a missing key and returns -1 instead. The
        // int is widened to float without scaling, so a stored 200 comes back as 200.0, not as the
        // 0–1 fraction that setScreenBrightness writes to the window.
        float saved = Settings.System.getInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, -1);
        {
            WindowManager.LayoutParams wl = context.getWindow().getAttributes();
            context.getWindow().setAttributes(wl);
        }
        return saved;
    }

    /**
     * 停止自动亮度调节
     *
     * @param context
     */
    public static void stopAutoBrightness(Activity context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null){
            localIncrementalChange.access$dispatch("stopAutoBrightness.(Landroid/app/Activity;)V",new Object[]{context});
            return;
        }
        // Switches the whole system to manual mode, not just this activity; the activity supplies
        // only its ContentResolver. Nothing here catches a failed write, so the exception reaches
        // the caller.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    /**
     * 开启亮度自动调节
     *
     * @param context
     */
    public static  void startAutoBrightness(Activity context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("startAutoBrightness.(Landroid/app/Activity;)V",new Object[]{context});
            return;
        }
        // Nothing saves the previous mode, so a caller that wants to restore it later must read it
        // first with getScreenMode or isAutoBrightness.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }
    /**
     * 保存亮度设置状态
     *
     * @param brightness screen brightness
     */
    public static void saveScreenBrightness(int brightness, ContentResolver resolver) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The int is boxed into an Integer because access$dispatch takes an Object array; the
            // "I" in the signature string marks the primitive parameter.
            localIncrementalChange.access$dispatch("saveScreenBrightness.(ILandroid/content/ContentResolver;)V",
                    new Object[]{new Integer(brightness), resolver});
            return;
        }
        try {
            // Stores the level in system settings; a failure is printed and swallowed, so the
            // caller gets no sign that nothing was saved.
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
    /**
     * 设置当前屏幕亮度，0 - 255
     */
    public static  void setScreenBrightness(int brightness, Window localWindow) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange.access$dispatch("setScreenBrightness.(ILandroid/view/Window;)V",new Object[]{
                new Integer(brightness), localWindow});
            return;
        }
        WindowManager.LayoutParams layoutParams = localWindow.getAttributes();
        // Dividing by 255f maps the 0–255 scale onto the window's 0.0–1.0 fraction: 128 gives
        // about 0.502 and 255 gives 1.0. The float divisor matters, because integer division would
        // give 0 for every value below 255. There is no clamping, so -255 becomes -1.0, which the
        // window treats as no override.
        layoutParams.screenBrightness = brightness / 255f;
        // The change takes effect only once the modified params are set back on the window; it
        // affects this window alone and leaves the stored system level unchanged.
        localWindow.setAttributes(layoutParams);

    }

    /**
     * Skips the dispatch in init$0 and goes straight to the name-hash switch in init$1 with the
     * supplied arguments.
     */
    RMBrightnessHelper(Object[] args, InstantReloadException e) {
        init$1(args, e);
    }

    public static Object access$super(RMBrightnessHelper helper, String name, Object... args) {
        try {
            Object result;
            // Only the hash of name is compared. Each case calls the matching private super$
            // wrapper, boxes int and boolean results, and returns null for void methods.
            switch (name.hashCode()) {
                case -2128160755:
                    result = helper.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed; casting through Number accepts any numeric box, so
                    // an Integer timeout still yields a long.
                    helper.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    helper.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    helper.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    helper.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    helper.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = helper.super$getClass();
                    break;
                case 244142972:
                    helper.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(helper.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(helper.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = helper.super$clone();
                    break;
                default:
                    // An unknown name ends up here; the catch below rethrows this exception
                    // unchanged through rethrow$.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            new Object[]{name, name.hashCode(), "rmkj/lib/application/brightness/RMBrightnessHelper"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original throwable itself, so checked exceptions from wait or
            // finalize leave this method without being declared or wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // Passes null where the instance would go, plus an empty argument array. The returned
            // array holds the body arguments at index 0 and, at index 1, the name that init$1
            // switches on.
            Object[] initArgs = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lrmkj/lib/application/brightness/RMBrightnessHelper;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            init$1(initArgs, null);
            // The instance goes into slot 0 of the body arguments only after init$1 has run, so
            // the init$body dispatch receives this object.
            bodyArgs[0] = this;
            localIncrementalChange.access$dispatch("init$body.(Lrmkj/lib/application/brightness/RMBrightnessHelper;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    private void init$1(Object[] args, InstantReloadException e) {
        try {
            // args[1] must be a String; any other type causes a ClassCastException, which the
            // catch rethrows unchanged.
            String name = (String) args[1];
            // One known hash does nothing, and the other re-enters init$0, which dispatches again
            // only while $change is non-null.
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case -1299765823:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            new Object[]{name, name.hashCode(), "rmkj/lib/application/brightness/RMBrightnessHelper"}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow$(...) so the compiler
        // sees that branch end.
        throw (T) thrown;
    }

    /**
     * These private wrappers let the static access$super reach Object's own implementations on a
     * given instance.
     */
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
