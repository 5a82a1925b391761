/*
 * Switches the reader to theme index 0 when its view is tapped. It stores the index in the shared
 * ReadingSetting, repaints the enclosing ReadingLayoutBaseActivity with that theme's background
 * and font colors, and then reports the choice through onMoreTheme. Each entry point reads the
 * static $change hook first; when a patch is present, it hands the call to access$dispatch instead
 * of running its own body. access$super, together with the private super$ wrappers, exposes this
 * instance's Object methods to such a patch.
 */
package rmkj.android.ggebook.reading.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import rmkj.android.ggebook.reading.data.ReadingSetting;

/**
 * Selects reading theme 0 and applies its colors.
 */
public class ReadingLayoutBaseActivity$20 implements View.OnClickListener {

    /**
     * Read once per call into a local. It is volatile so a patch set on another thread is seen by
     * the next call.
     */
    public static transient volatile IncrementalChange $change;
    public final ReadingLayoutBaseActivity this$0;

    /**
     * Selects reading theme 0 and applies its colors.
     *
     * @param activity
     */
    public ReadingLayoutBaseActivity$20(ReadingLayoutBaseActivity activity) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = activity;
        // Instant Run patch installed: let it run the constructor logic
        if (incrementalChange != null) {
            // init$args gets slot 0 left null, the activity in slot 1 and an empty extra-argument
            // array in slot 2.
            Object[] objArr = new Object[3];
            objArr[0] = null;
            objArr[1] = activity;
            objArr[2] = new Object[0];
            Object[] initArgs = (Object[]) incrementalChange.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$20;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)Ljava/lang/Object;", objArr);
            Object[] bodyArgs = (Object[]) initArgs[0];
            // The patched body must act on this instance, so slot 0 of the array returned by
            // init$args is filled before init$body runs.
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$20;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            Object[] objArr = new Object[2];
            objArr[0] = this;
            objArr[1] = view;
            incrementalChange.access$dispatch("onClick.(Landroid/view/View;)V", objArr);
        } else {
            // The index must be stored first, because the two getTheme calls below read the theme
            // back from the shared setting. With index 0 stored, they return theme 0's background
            // and font colors.
            ReadingSetting.sharedInstance().setThemeIndex(0);
            this.this$0.setViewBackgroupAndFontColor(ReadingSetting.sharedInstance().getTheme().backgroundColor, ReadingSetting.sharedInstance().getTheme().fontColor);
            // The string "0" matches the integer given to setThemeIndex above, as the sibling
            // listeners pair 1 with "1" and 2 with "2". The view argument comes from the static
            // getCustomView on the activity.
            this.this$0.onMoreTheme(ReadingLayoutBaseActivity.getCustomView(this.this$0), "0");
        }
    }

    // Lets an Instant Run patch call the superclass methods of this class.
    public static Object access$super(ReadingLayoutBaseActivity$20 instance, String name, Object... args) {
        try {
            Object result;
            // Dispatch is by the hash of the method name. Void targets return null, and hashCode
            // and equals results are boxed into Integer and Boolean.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // Names without a case fail here, with the name, its hash and this class's
                    // path in the message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, name.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$20"));
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow$ throws the caught object itself, so a checked InterruptedException or
            // CloneNotSupportedException keeps its type.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so nothing is converted. The declared return type
        // exists only so callers can write throw in front of the call.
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
