/*
 * Raises the reader's brightness by one step on each click. It adds 10 to the activity's
 * brightness seek bar, caps the result at 255, writes it back to the bar and passes the same value
 * to setBrightness, so the bar and the applied brightness match. When the static $change hook is
 * set, construction and clicks go to the hook instead, and access$super with the private super$
 * wrappers gives the hook Object's methods on an instance.
 */
package rmkj.android.ggebook.reading.activity;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ReadingLayoutBaseActivity$10 implements View.OnClickListener{
    public static transient volatile IncrementalChange $change;
    /**
     * The outer activity, whose seekBarBrightness and setBrightness each click uses; it is set
     * before the hook check in the constructor.
     */
    public final ReadingLayoutBaseActivity this$0;

    public ReadingLayoutBaseActivity$10(ReadingLayoutBaseActivity activity){
        this.this$0 = activity;
        IncrementalChange change = $change;
        //存在热替换实现时，交由其执行构造
        if(change != null) {
            // The hook returns the body-step arguments in element 0, and their first slot is
            // filled with this before init$body runs.
            Object[] localVars = (Object[])change.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$10;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[])localVars[0];
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$10;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View v) {
        IncrementalChange change = $change;
        if(change != null) {
            // With the hook set, the click is handed over whole and none of the brightness code
            // below runs.
            change.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            // The step is taken from the bar's current position, for example 240 becomes 250.
            int progress = this$0.seekBarBrightness.getProgress() + 10;
            // From 250 the next click gives 260, which is capped to 255, and later clicks stay at
            // 255.
            progress = Math.min(progress, 255);
            // The bar is moved to the capped value before that value is applied, so both hold the
            // same number.
            this$0.seekBarBrightness.setProgress(progress);
            this$0.setBrightness(progress);
        }
    }

    //供热替换实现调用的构造
    ReadingLayoutBaseActivity$10(Object[] args, InstantReloadException unused) {
        try {
            String methodName = (String)args[1];
            // The hash of the name in args[1] picks the branch: one leaves this$0 null, the other
            // takes the activity from args[2], and an unknown name raises InstantReloadException.
            switch(methodName.hashCode()) {
                case -1968665286:
                    this$0 = null;
                    break;
                case 2136458071:
                    this$0 = (ReadingLayoutBaseActivity)args[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$10"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Dispatches by the hash of methodName to the matching super$ wrapper, unboxing numeric
     * arguments through Number and boxing primitive results. Void calls give null and an unknown
     * name raises InstantReloadException.
     */
    public static Object access$super(ReadingLayoutBaseActivity$10 instance, String methodName, Object... args) {
        try {
            Object result;
            switch(methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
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
                    instance.super$wait(((Number)args[0]).longValue());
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$10"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked throwables from wait, finalize or clone go out unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    //不声明即抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave without a throws clause, and the
        // RuntimeException return is never reached.
        throw (T)thrown;
    }

    /**
     * These wrappers forward to Object's implementations because the static access$super cannot
     * use super on an instance itself.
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
