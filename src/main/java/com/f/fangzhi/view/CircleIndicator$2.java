/*
 * Keeps the indicator's dots in step with the ViewPager's adapter: when the adapter reports a data
 * change, the dots are rebuilt if their number no longer matches the item count. onChanged reads
 * and writes the outer CircleIndicator's pager and lastPosition through its static accessors and
 * calls createIndicators to rebuild. When the static $change hook is set, the call goes to the
 * reloaded code instead and the local body is skipped. The static and private helpers let reloaded
 * code construct this observer and reach the DataSetObserver and Object implementations.
 */
package com.f.fangzhi.view;

import android.database.DataSetObserver;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CircleIndicator$2 extends DataSetObserver {
    // Instant Run hook; when set, calls are dispatched to the reloaded code.
    public static transient volatile IncrementalChange $change;
    /**
     * Outer indicator whose child views are the dots counted against the adapter's items.
     */
    public final CircleIndicator this$0;

    public CircleIndicator$2(CircleIndicator this$0) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange.access$dispatch("init$args.([Lcom/f/fangzhi/view/CircleIndicator$2;Lcom/f/fangzhi/view/CircleIndicator;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, this$0, new Object[0]});
            // The first element returned by init$args is the argument list for init$body; its slot
            // 0 is set to this new instance.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange.access$dispatch("init$body.(Lcom/f/fangzhi/view/CircleIndicator$2;Lcom/f/fangzhi/view/CircleIndicator;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onChanged() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange.access$dispatch("onChanged.()V", new Object[]{this});
            // Returning here keeps the local body from running in addition to the reloaded one.
            return;
        }
        super.onChanged();
        // Nothing happens until a pager is attached to the indicator.
        if (CircleIndicator.getViewpager(this.this$0) != null) {
            int newCount = CircleIndicator.getViewpager(this.this$0).getAdapter().getCount();
            int currentCount = this.this$0.getChildCount();
            // Rebuild happens only on a count mismatch; a change that keeps the count leaves the
            // dots and lastPosition untouched.
            if (newCount != currentCount) {
                // lastPosition is made to point at a dot that will exist: if it is below the new
                // count it is replaced by the pager's current item, otherwise it becomes -1, which
                // the page listener reads as no previous selection. Example: 5 dots, lastPosition
                // 4, adapter shrinks to 3; 4 < 3 fails, so lastPosition becomes -1 before
                // createIndicators runs.
                if (CircleIndicator.getLastPosition(this.this$0) < newCount) {
                    CircleIndicator.setLastPosition(this.this$0, CircleIndicator.getViewpager(this.this$0).getCurrentItem());
                } else {
                    CircleIndicator.setLastPosition(this.this$0, -1);
                }
                CircleIndicator.createIndicators(this.this$0);
            }
        }
    }

    /**
     * Constructor used when reloaded code builds an instance; the marker parameter only keeps its
     * signature apart from the normal constructor.
     */
    CircleIndicator$2(Object[] args, InstantReloadException marker) {
        this(outerInstance(args));
    }

    // Resolves the constructor requested by Instant Run; only the CircleIndicator one carries an outer instance.
    private static CircleIndicator outerInstance(Object[] args) {
        try {
            String signature = (String) args[1];
            // The signature's hash picks the constructor: one case returns the outer instance from
            // args[2], the other returns null, and anything else throws InstantReloadException,
            // rethrown undeclared.
            switch (signature.hashCode()) {
                case -416453308:
                    return (CircleIndicator) args[2];
                case 1073732033:
                    return null;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, signature.hashCode(), "com/f/fangzhi/view/CircleIndicator$2"}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Routes reloaded code to inherited implementations by the signature's hash, including the
     * DataSetObserver callbacks onChanged and onInvalidated; void calls return null, int and
     * boolean results are boxed, and an unmatched signature throws InstantReloadException.
     */
    public static Object access$super(CircleIndicator$2 self, String signature, Object... args) {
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
                case -1172900388:
                    self.super$onChanged();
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
                case 1641176753:
                    self.super$onInvalidated();
                    result = null;
                    break;
                case 1814730534:
                    result = new Boolean(self.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = self.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, signature.hashCode(), "com/f/fangzhi/view/CircleIndicator$2"}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast never verifies T, so checked exceptions pass through callers that do
        // not declare them.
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

    /**
     * Called only from access$super, so reloaded onChanged code can still run the base
     * DataSetObserver behaviour.
     */
    private void super$onChanged() {
        super.onChanged();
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

    /**
     * Called only from access$super, giving reloaded code the base onInvalidated behaviour, which
     * this class does not override.
     */
    private void super$onInvalidated() {
        super.onInvalidated();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
