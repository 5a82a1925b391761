/*
 * Reads and writes the system screen-off timeout through the ContentResolver of a supplied
 * Context. Both public helpers are static and check the shared static $change hook first. When the
 * hook is set, they pass a signature string and the boxed arguments to
 * IncrementalChange.access$dispatch instead of touching settings. The constructors, access$super,
 * init$0/init$1 and the super$ wrappers support that path, choosing constructor steps and Object
 * methods by the hash of a name string.
 */
package rmkj.lib.application.brightness;

import android.content.Context;
import android.provider.Settings;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class RMScreenHelper {
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;

    public RMScreenHelper() {
        // Does nothing more than run init$0, which acts only while $change is non-null.
        init$0();
    }

    /***
     * 获取屏幕的休眠时间
     */
    public static int getScreenOffTime(Context context) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // The patched result comes back boxed; going through Number lets any numeric box be
            // unboxed to an int.
            return ((Number) localIncrementalChange.access$dispatch(
                    "getScreenOffTime.(Landroid/content/Context;)I",
                    new Object[]{context})).intValue();
        } else {
            // Holds the timeout despite its name; it stays 0 if the read fails, so a return of 0
            // can't be told apart from a failed read.
            int mode = 0;
            try {
                // SCREEN_OFF_TIMEOUT is stored in milliseconds, so a value of 30000 means thirty
                // seconds of inactivity.
                mode = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
            } catch (Exception localException) {
                localException.printStackTrace();
            }
            return mode;
        }
    }

    /****
     * 设置屏幕的休眠时间
     *
     * @param context 上下文
     * @param timeout 休眠时间
     */
    public static void setScreenOffTime(Context context, int timeout) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // An else branch is used here instead of an early return; either way the settings
            // write is skipped when a patch is present.
            localIncrementalChange.access$dispatch("setScreenOffTime.(Landroid/content/Context;I)V",
                    new Object[]{context, new Integer(timeout)});
        } else {
            // Writes the value as given, with no range check and no exception handling, so a
            // failure reaches the caller, unlike in getScreenOffTime. The unit is milliseconds, so
            // 60000 turns the screen off after one minute.
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT,
                    timeout);
        }

    }

    /**
     * Skips the dispatch in init$0 and goes straight to the name-hash switch in init$1 with the
     * supplied arguments.
     */
    RMScreenHelper(Object[] args, InstantReloadException e) {
        init$1(args, e);
    }

    public static Object access$super(RMScreenHelper helper, String name, Object... args) {
        try {
            Object result;
            // Only the hash of name is compared. Each case calls the matching super$ wrapper,
            // boxes int and boolean results, and returns null for void methods.
            switch (name.hashCode()) {
                case -2128160755:
                    result = helper.super$toString();
                    break;
                case -1600833221:
                    // The Number casts accept whatever numeric box the caller supplied.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            new Object[]{name, name.hashCode(), "rmkj/lib/application/brightness/RMScreenHelper"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ passes the original throwable on unchanged, including the
            // InstantReloadException raised by the default case.
            throw rethrow$(undeclared$);
        }
    }

    private void init$0() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            // Passes null for the instance and an empty argument array. The returned array holds
            // the body arguments at index 0 and the name that init$1 switches on at index 1.
            Object[] initArgs = (Object[]) localIncrementalChange.access$dispatch("init$args.([Lrmkj/lib/application/brightness/RMScreenHelper;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            init$1(initArgs, null);
            // The instance is placed into the body arguments only after init$1 has run, and then
            // handed to the init$body dispatch.
            bodyArgs[0] = this;
            localIncrementalChange.access$dispatch("init$body.(Lrmkj/lib/application/brightness/RMScreenHelper;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    private void init$1(Object[] args, InstantReloadException e) {
        try {
            String name = (String) args[1];
            // One hash is a no-op and the other re-runs init$0; any other name raises
            // InstantReloadException with the string and its hash.
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case -1223329380:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            new Object[]{name, name.hashCode(), "rmkj/lib/application/brightness/RMScreenHelper"}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets call sites write throw.
        throw (T) thrown;
    }

    /**
     * These private wrappers give the static access$super a way to reach Object's implementations
     * on a given instance.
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
