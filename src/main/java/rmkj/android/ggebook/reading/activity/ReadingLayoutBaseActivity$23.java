/*
 * Handles a click that switches the reader to theme index 3: it stores the index in the shared
 * ReadingSetting, repaints the enclosing activity with that theme's background and font colors,
 * then passes the activity's custom view and the text "3" to onMoreTheme. Whenever the static
 * $change hook holds an IncrementalChange, the constructor and onClick hand their work to it
 * instead of running the local body. The remaining members let that hot-swap runtime build
 * instances and reach this object's Object methods.
 */
package rmkj.android.ggebook.reading.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import rmkj.android.ggebook.reading.data.ReadingSetting;

public class ReadingLayoutBaseActivity$23 implements android.view.View.OnClickListener {
    /**
     * Hook shared by every instance; null means the code in this class runs as written. Being
     * volatile, a value installed on one thread is seen by the next call on any thread.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Enclosing activity whose colors and theme menu the click updates; assigned once per
     * instance.
     */
    public final ReadingLayoutBaseActivity this$0;

    public ReadingLayoutBaseActivity$23(ReadingLayoutBaseActivity readingLayoutBaseActivity) {
        IncrementalChange incrementalChange = $change;
        // Assigned before the hook check so the final field is set on both paths, including the
        // one where a replacement constructor body runs afterwards.
        this.this$0 = readingLayoutBaseActivity;
        if (incrementalChange != null) {
            // Slot 0 is left null because the instance is not handed over yet; the runtime returns
            // an array whose first element holds the locals, and slot 0 of that is then filled
            // with this so the replacement body can act on the new object.
            Object[] objArr = new Object[]{null, readingLayoutBaseActivity, new Object[0]};
            Object[] initArgs = (Object[]) incrementalChange.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$23;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)Ljava/lang/Object;", objArr);
            Object[] locals = (Object[]) initArgs[0];
            locals[0] = this;
            incrementalChange.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$23;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)V", locals);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The return skips the local body, so with a hook installed the theme is applied only
            // by the replacement, never twice.
            incrementalChange.access$dispatch("onClick.(Landroid/view/View;)V", this, view);
            return;
        }
        // The index is written first, so the getTheme() calls on the next line are made after the
        // setting has changed.
        ReadingSetting.sharedInstance().setThemeIndex(3);
        this.this$0.setViewBackgroupAndFontColor(ReadingSetting.sharedInstance().getTheme().backgroundColor, ReadingSetting.sharedInstance().getTheme().fontColor);
        // The theme number reaches onMoreTheme as the string "3", the same value stored as an int
        // above; a change to one must be matched in the other.
        this.this$0.onMoreTheme(ReadingLayoutBaseActivity.getCustomView(this.this$0), "3");
    }

    // Constructor used by the hot-swap runtime; the selector in args[1] picks the constructor to run.
    ReadingLayoutBaseActivity$23(Object[] args, InstantReloadException marker) {
        try {
            String constructorName = (String) args[1];
            // Selects by the hash of the selector string: one case leaves this$0 null, the other
            // takes the activity from args[2]. Any other selector raises an InstantReloadException
            // naming the string, its hash and this class.
            switch (constructorName.hashCode()) {
                case -1968665286:
                    this.this$0 = null;
                    break;
                case 220502133:
                    this.this$0 = (ReadingLayoutBaseActivity) args[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", constructorName, constructorName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$23"));
            }
        } catch (Throwable undeclared) {
            // Checked and unchecked failures alike leave through rethrow$ without being wrapped.
            throw rethrow$(undeclared);
        }
    }

    // Lets swapped-in code call the Object methods of this instance.
    public static Object access$super(ReadingLayoutBaseActivity$23 instance, String methodName, Object... args) {
        try {
            Object result;
            // Selects the Object method by the hash of its name; wait arguments arrive boxed and
            // are unboxed through Number, and void methods yield null.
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
                    // int and boolean results are boxed so that every branch returns an Object.
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$23"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets callers throw any Throwable without declaring it; the
        // throwable passes through unchanged. The RuntimeException return type is never produced
        // and only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly, giving the static access$super
     * a way to invoke it on a given instance.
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
