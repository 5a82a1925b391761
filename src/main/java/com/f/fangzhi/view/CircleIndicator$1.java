/*
 * Reacts to page changes of the indicator's ViewPager by moving the selected-dot styling and
 * animations from the previously selected child view to the newly selected one. Each callback
 * first reads the shared static $change hook; when it is set, the call goes to the reloaded code
 * through access$dispatch and the local body is skipped. onPageSelected keeps its state in the
 * outer CircleIndicator through static accessors: the last selected position, the in and out
 * animators and the two background resources. The remaining static and private members let
 * reloaded code construct this listener and reach the Object implementations it overrides.
 */
package com.f.fangzhi.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CircleIndicator$1 implements ViewPager.OnPageChangeListener {
    // Instant Run hook; when set, calls are dispatched to the reloaded code.
    public static transient volatile IncrementalChange $change;
    /**
     * Outer indicator whose children are the dots and whose accessors hold the animators and last
     * position; the reload constructor also ends up setting it through the normal constructor.
     */
    public final CircleIndicator this$0;

    public CircleIndicator$1(CircleIndicator this$0) {
        IncrementalChange incrementalChange = $change;
        // The outer reference is stored before any dispatch, so the instance passed to reloaded
        // constructor code already carries it.
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/view/CircleIndicator$1;Lcom/f/fangzhi/view/CircleIndicator;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            // init$args hands back an array whose first element is the argument list for
            // init$body; slot 0 of that list is replaced with the new instance before the body
            // runs.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/view/CircleIndicator$1;Lcom/f/fangzhi/view/CircleIndicator;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Without a hook this callback does nothing, so scroll progress does not move or
            // animate the dots.
            incrementalChange.access$dispatch("onPageScrolled.(IFI)V", new Object[]{this, new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)});
        }
    }

    @Override
    public void onPageSelected(int position) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("onPageSelected.(I)V", new Object[]{this, new Integer(position)});
        } else if (CircleIndicator.getViewpager(this.this$0).getAdapter() != null && CircleIndicator.getViewpager(this.this$0).getAdapter().getCount() > 0) {
            // A running animator is ended and then cancelled before it is retargeted below, so the
            // previous dot is left at the animation's final state rather than mid-way.
            if (CircleIndicator.getAnimationOut(this.this$0).isRunning()) {
                CircleIndicator.getAnimationOut(this.this$0).end();
                CircleIndicator.getAnimationOut(this.this$0).cancel();
            }
            if (CircleIndicator.getAnimationIn(this.this$0).isRunning()) {
                CircleIndicator.getAnimationIn(this.this$0).end();
                CircleIndicator.getAnimationIn(this.this$0).cancel();
            }
            // A negative lastPosition means no dot was selected yet, so nothing fades out.
            // getChildAt returns null for an index outside the child range, which the null checks
            // absorb, for example after the dots were rebuilt with fewer children.
            if (CircleIndicator.getLastPosition(this.this$0) >= 0) {
                View currentIndicator = this.this$0.getChildAt(CircleIndicator.getLastPosition(this.this$0));
                if (currentIndicator != null) {
                    currentIndicator.setBackgroundResource(CircleIndicator.getIndicatorUnselectedBackgroundResId(this.this$0));
                    CircleIndicator.getAnimationOut(this.this$0).setTarget(currentIndicator);
                    CircleIndicator.getAnimationOut(this.this$0).start();
                }
            }
            // Example: moving from page 1 to page 2 gives child 1 the unselected background and
            // the out animation, child 2 the selected background and the in animation, and
            // lastPosition becomes 2.
            View selectedIndicator = this.this$0.getChildAt(position);
            if (selectedIndicator != null) {
                selectedIndicator.setBackgroundResource(CircleIndicator.getIndicatorBackgroundResId(this.this$0));
                CircleIndicator.getAnimationIn(this.this$0).setTarget(selectedIndicator);
                CircleIndicator.getAnimationIn(this.this$0).start();
            }
            // Stored even when no child exists at this position, so the next selection treats it
            // as the dot to fade out.
            CircleIndicator.setLastPosition(this.this$0, position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("onPageScrollStateChanged.(I)V", new Object[]{this, new Integer(state)});
        }
    }

    /**
     * Constructor used when reloaded code builds an instance; the marker parameter only keeps its
     * signature apart from the normal constructor.
     */
    CircleIndicator$1(Object[] args, InstantReloadException marker) {
        this(outerInstance(args));
    }

    // Resolves the constructor requested by Instant Run; only the CircleIndicator one carries an outer instance.
    private static CircleIndicator outerInstance(Object[] args) {
        try {
            String signature = (String) args[1];
            // Matches on the hash of the requested constructor signature: one case takes the outer
            // instance from args[2], the other yields null, and an unknown signature throws
            // InstantReloadException.
            switch (signature.hashCode()) {
                case -1968665286:
                    return null;
                case 1519206979:
                    return (CircleIndicator) args[2];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, signature.hashCode(), "com/f/fangzhi/view/CircleIndicator$1"}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets reloaded code call the Object implementations on this listener: the signature's hash
     * selects one super$ helper, numeric arguments are unboxed through Number, void calls return
     * null and int or boolean results are boxed. An unmatched signature throws
     * InstantReloadException.
     */
    public static Object access$super(CircleIndicator$1 self, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = self.super$toString();
                    break;
                case -1600833221:
                    self.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    self.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    self.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    self.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    self.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = self.super$getClass();
                    break;
                case 244142972:
                    self.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(self.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(self.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = self.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, signature.hashCode(), "com/f/fangzhi/view/CircleIndicator$1"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and never verified; the RuntimeException return type lets
        // callers write throw rethrow$(...) so their method still ends in a throw.
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the inherited implementation directly, bypassing any override, so
     * the static access$super can reach it.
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
