/*
 * Handles a click on the back view of a swiped row by passing the outer listener's down position
 * to its list view's onClickBackView. Every entry point first reads the static $change field: when
 * it is null the local code runs, otherwise the call and its arguments go to access$dispatch under
 * a method signature string. access$super lets that dispatcher reach this instance's Object
 * methods, and rethrow$ passes any Throwable on unchanged.
 */
package com.f.fangzhi.wig;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 点击背面view
 */
public class SwipeListViewTouchListener$3 implements View.OnClickListener {
    /**
     * Read once into a local at each entry point, so the null check and the dispatch use the same
     * value even if another thread replaces it; null means run the code in this class.
     */
    public static transient volatile IncrementalChange $change;
    // synthetic field copy
    public final SwipeListViewTouchListener this$0;

    /**
     * this$0 is assigned before the $change check, so the outer listener is set whether or not a
     * replacement constructor runs.
     */
    public SwipeListViewTouchListener$3(SwipeListViewTouchListener listener) {
        IncrementalChange change = $change;
        this.this$0 = listener;
        if (change != null) {
            // Slot 0 stays null because no instance is handed over yet, slot 1 carries the
            // listener and slot 2 is an empty extra-argument array.
            Object[] objArr = new Object[3];
            objArr[0] = null;
            objArr[1] = listener;
            objArr[2] = new Object[0];
            Object[] init$args = (Object[]) change.access$dispatch("init$args.([Lcom/f/fangzhi/wig/SwipeListViewTouchListener$3;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;[Ljava/lang/Object;)Ljava/lang/Object;", objArr);
            // Slot 0 of the reply is the argument array reused for the body call below; slot 1
            // holds the signature string checked next.
            Object[] bodyArgs = (Object[]) init$args[0];
            // 校验 Instant Run 返回的构造方法签名
            try {
                String signature = (String) init$args[1];
                // Matching uses the hash value alone; the two listed cases are accepted and any
                // other signature aborts construction with InstantReloadException.
                switch (signature.hashCode()) {
                    case -1968665286:
                    case -297583195:
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                signature, signature.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$3"));
                }
            } catch (Throwable undeclared$) {
                // The catch also receives the InstantReloadException thrown just above and passes
                // it on unchanged.
                throw rethrow$(undeclared$);
            }
            // The instance goes into slot 0 only after the signature check passes, right before
            // the body is dispatched.
            bodyArgs[0] = this;
            change.access$dispatch("init$body.(Lcom/f/fangzhi/wig/SwipeListViewTouchListener$3;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * When $change is set, the whole click is forwarded with this and v. Otherwise v is not read,
     * because the row comes from the outer listener's down position.
     */
    @Override
    public void onClick(View v) {
        IncrementalChange incArg = $change;
        if (incArg != null) {
            incArg.access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            SwipeListViewTouchListener.getSwipeListView(this.this$0).onClickBackView(SwipeListViewTouchListener.getDownPosition(this.this$0));
        }
    }

    /**
     * Runs the superclass version of a method chosen by the hash of its signature. Primitive
     * arguments arrive boxed and are unboxed through Number. int and boolean results are boxed
     * again, void methods yield null, and an unknown hash throws InstantReloadException.
     */
    public static Object access$super(SwipeListViewTouchListener$3 instance, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$3"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as is.
     * The RuntimeException return type only lets callers write throw rethrow$(e); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper only calls the Object version, so access$super can reach it from a static
     * context.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long millis, int nanos) throws InterruptedException {
        super.wait(millis, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long millis) throws InterruptedException {
        super.wait(millis);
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

    private boolean super$equals(Object obj) {
        return super.equals(obj);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
