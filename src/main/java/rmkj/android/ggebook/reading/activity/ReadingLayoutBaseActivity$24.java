/*
 * Keeps the sound-key paging option in step with a checkable control: each change of the checked
 * state is written straight into the shared ReadingSetting. When the static $change hook holds an
 * IncrementalChange, the constructor and onCheckedChanged hand their work to it instead, and the
 * other members let that hot-swap runtime construct instances and call this object's Object
 * methods. No state is held besides the enclosing activity, which the listener stores but does not
 * use.
 */
package rmkj.android.ggebook.reading.activity;

import android.widget.CompoundButton;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import rmkj.android.ggebook.reading.data.ReadingSetting;

public class ReadingLayoutBaseActivity$24 implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Hook shared by all instances; while it is null the handler below runs its own body.
     * Volatile, so a hook set on one thread is seen by calls on other threads.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Enclosing activity, assigned once; the handler body does not read it.
     */
    public final ReadingLayoutBaseActivity this$0;

    public ReadingLayoutBaseActivity$24(ReadingLayoutBaseActivity readingLayoutBaseActivity) {
        IncrementalChange incrementalChange = $change;
        // Assigned ahead of the hook check so the final field is set whichever path the
        // constructor takes.
        this.this$0 = readingLayoutBaseActivity;
        if (incrementalChange != null) {
            // The runtime gets the arguments with an empty first slot and returns an array of
            // locals; slot 0 is set to this before the replacement constructor body runs on it.
            Object[] objArr = new Object[]{null, readingLayoutBaseActivity, new Object[0]};
            Object[] initArgs = (Object[]) incrementalChange.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$24;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)Ljava/lang/Object;", objArr);
            Object[] locals = (Object[]) initArgs[0];
            locals[0] = this;
            incrementalChange.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$24;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)V", locals);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The boolean is boxed because dispatch takes only Objects; the else branch keeps the
            // local update from running as well.
            incrementalChange.access$dispatch("onCheckedChanged.(Landroid/widget/CompoundButton;Z)V", this, compoundButton, new Boolean(isChecked));
        } else {
            // The new state is stored as given, so unchecking turns the option off as directly as
            // checking turns it on; repeated calls with the same value just store it again.
            ReadingSetting.sharedInstance().setSoundKeyPaging(isChecked);
        }
    }

    // Constructor used by the hot-swap runtime; the selector in args[1] picks the constructor to run.
    ReadingLayoutBaseActivity$24(Object[] args, InstantReloadException marker) {
        try {
            String constructorName = (String) args[1];
            // Matches the selector string by its hash: one case leaves this$0 null, the other
            // casts args[2] to the activity. An unknown selector raises an InstantReloadException
            // that names the string, its hash and this class.
            switch (constructorName.hashCode()) {
                case -1968665286:
                    this.this$0 = null;
                    break;
                case 1174731028:
                    this.this$0 = (ReadingLayoutBaseActivity) args[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", constructorName, constructorName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$24"));
            }
        } catch (Throwable undeclared) {
            // Every failure, checked or not, propagates through rethrow$ as it is.
            throw rethrow$(undeclared);
        }
    }

    // Lets swapped-in code call the Object methods of this instance.
    public static Object access$super(ReadingLayoutBaseActivity$24 instance, String methodName, Object... args) {
        try {
            Object result;
            // The name's hash picks the Object method; arguments for wait are read from args as
            // Number and unboxed, and void methods return null.
            switch (methodName.hashCode()) {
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
                    // Primitive results are boxed so that each branch yields an Object.
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$24"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Casting to the type parameter lets a checked throwable escape without a throws clause;
        // the declared RuntimeException is never returned and only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * These super$ helpers call Object's implementations directly on behalf of the static
     * access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeoutMillis, int nanos) throws InterruptedException {
        super.wait(timeoutMillis, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeoutMillis) throws InterruptedException {
        super.wait(timeoutMillis);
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
