/*
 * Tells a tap from a rightward swipe on the reading screen. On ACTION_DOWN it records the pointer
 * index and position, and on ACTION_UP it compares where that pointer lifts with the recorded
 * point. A mostly horizontal move of more than 50 px to the right calls hideTryOverView, and a
 * move under 10 px on both axes shows or hides the tool view. Events on the btn_buy view are
 * returned unconsumed. When the static $change hook is set, the constructor and onTouch hand their
 * work to it, and access$super with the private super$ helpers lets the hook reach Object's own
 * methods on an instance.
 */
package rmkj.android.ggebook.reading.activity;

import android.view.MotionEvent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.f.fangzhi.R;

public class ReadingLayoutBaseActivity$1 implements View.OnTouchListener{
    public static transient volatile IncrementalChange $change;
    /**
     * Set only on ACTION_DOWN and read on ACTION_UP, so an up with no earlier down compares
     * against 0 or against the last gesture's values.
     */
    private int downIndex;
    private float downX;
    private float downY;
    public final ReadingLayoutBaseActivity this$0;

    public ReadingLayoutBaseActivity$1(ReadingLayoutBaseActivity activity){
        // The outer activity is stored before the hook check, so it is in place even when the hook
        // takes over construction.
        this.this$0 = activity;
        IncrementalChange change = $change;
        //存在热替换实现时，交由其执行构造
        if(change != null) {
            // The hook's first call returns an array whose element 0 holds the arguments for the
            // body step, and element 0 of that is set to this before init$body runs.
            Object[] localVars = (Object[])change.access$dispatch("init$args.([Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$1;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            Object[] bodyArgs = (Object[])localVars[0];
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$1;Lrmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        IncrementalChange change = $change;
        if(change != null) {
            // With the hook set, the whole touch decision is the hook's, and its Boolean is
            // unboxed as the result.
            return ((Boolean)change.access$dispatch("onTouch.(Landroid/view/View;Landroid/view/MotionEvent;)Z", new Object[]{this, v, event})).booleanValue();
        } else {
            // Masking with 255 drops the pointer-index bits and keeps the action code, so 0 here
            // is ACTION_DOWN, which goes to the else branch.
            if((event.getAction() & 255) != 0) {
                switch(event.getAction() & 255) {
                    case MotionEvent.ACTION_UP:
                        if(v.getId() == R.id.btn_buy) {
                            return false;
                        }

                        // For example, down at x=100, y=200 and up at x=170, y=230 gives dx=70,
                        // which is over 50 and over |30|, so the try-over view is hidden. With
                        // dy=90 instead, the second check fails, and because dx is over 10 nothing
                        // happens.
                        if(event.getX(this.downIndex) - this.downX > 50.0F && event.getX(this.downIndex) - this.downX > Math.abs(event.getY(this.downIndex) - this.downY)) {
                            this$0.hideTryOverView();
                        } else if(Math.abs(event.getX(this.downIndex) - this.downX) < 10.0F && Math.abs(event.getY(this.downIndex) - this.downY) < 10.0F) {
                            if(this$0.isVisiblity()) {
                                this$0.hideToolView();
                            } else {
                                this$0.showToolView();
                            }
                        }
                        // Leftward moves, rightward moves of 10 to 50 px and mostly vertical moves
                        // take no action but are still consumed.
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // btn_buy returns false on move and on up as well as on down, so that view
                        // keeps its own handling of the whole gesture.
                        if(v.getId() == R.id.btn_buy) {
                            return false;
                        }
                        break;
                    // Other actions, including a second finger's pointer-down, fall here and do
                    // not replace the recorded point.
                    default:
                }
            } else {
                if(v.getId() == R.id.btn_buy) {
                    return false;
                }

                // For a plain ACTION_DOWN the action index is 0, and the same index is read back
                // on up.
                this.downIndex = event.getActionIndex();
                this.downX = event.getX(this.downIndex);
                this.downY = event.getY(this.downIndex);
            }

            // Returning true marks every event outside btn_buy as consumed, so the view's own
            // onTouchEvent is not called for them.
            return true;
        }
    }

    //供热替换实现调用的构造
    ReadingLayoutBaseActivity$1(Object[] args, InstantReloadException unused) {
        try {
            // args[1] is a name whose hash picks the branch. One branch leaves this$0 null, the
            // other takes the activity from args[2], and any other name raises
            // InstantReloadException.
            String methodName = (String)args[1];
            switch(methodName.hashCode()) {
                case -1968665286:
                    this$0 = null;
                    break;
                case 555935887:
                    this$0 = (ReadingLayoutBaseActivity)args[2];
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$1"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Lets the hook call Object's versions of methods on a given instance, chosen by the hash of
     * methodName. Numeric arguments arrive boxed and are unboxed through Number, primitive results
     * are boxed, void calls give null, and an unknown name raises InstantReloadException.
     */
    public static Object access$super(ReadingLayoutBaseActivity$1 instance, String methodName, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, methodName.hashCode(), "rmkj/android/ggebook/reading/activity/ReadingLayoutBaseActivity$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any throwable is passed on through rethrow$, including checked ones such as
            // InterruptedException from wait.
            throw rethrow$(undeclared);
        }
    }

    //不声明即抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged and
        // the RuntimeException return is never produced. Callers write throw rethrow$(...) only so
        // the statement ends the block.
        throw (T)thrown;
    }

    /**
     * The super$ wrappers exist because the static access$super cannot call super on an instance,
     * so each one forwards to Object's version.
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
