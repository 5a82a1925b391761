/*
 * Restores a dismissed view once its animation finishes, by passing it, cast to ViewGroup, to the
 * owner's enableDisableViewGroup with true. The constructor only records the owning
 * SwipeListViewTouchListener and the view. Before doing any work, the constructor and
 * onAnimationEnd check the static $change hook and, if it is set, forward to it through
 * access$dispatch. access$super and the private super$ helpers give a forwarded implementation a
 * way to call the superclass or Object methods on this instance.
 */
package com.f.fangzhi.wig;

import android.view.View;
import android.view.ViewGroup;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

public class SwipeListViewTouchListener$9 extends AnimatorListenerAdapter {
    /**
     * One hook shared by every instance, volatile so a newly installed replacement becomes visible
     * to all threads. Null keeps the local method bodies in use.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * The view this listener restores, fixed at construction and read only in onAnimationEnd.
     */
    public final View val$dismissView;
    public final SwipeListViewTouchListener this$0;

    public SwipeListViewTouchListener$9( SwipeListViewTouchListener swipeListViewTouchListener, View dismissView )
        {
        IncrementalChange change = $change;
        // The fields are filled first, so they are already set whether or not a replacement
        // constructor then runs.
        this.this$0 = swipeListViewTouchListener;
        this.val$dismissView = dismissView;
        if( change != null )
            {
            // The first dispatch sees null instead of the instance and returns the argument array
            // for init$body. The code then places this into slot 0 of that array and makes the
            // second dispatch.
            Object[] target = ( Object[] ) change.access$dispatch( "init$args.([Lcom/f/fangzhi/wig/SwipeListViewTouchListener$9;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;Landroid/view/View;[Ljava/lang/Object;)Ljava/lang/Object;"
                    , new Object[]{null, swipeListViewTouchListener, dismissView, new Object[0]} );
            Object[] bodyArgs = ( Object[] ) target[0];
            bodyArgs[0] = this;
            change.access$dispatch( "init$body.(Lcom/f/fangzhi/wig/SwipeListViewTouchListener$9;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;Landroid/view/View;[Ljava/lang/Object;)V", bodyArgs );
        }
    }

    @Override
    public void onAnimationEnd( Animator animation ) {
        IncrementalChange change = $change;
        if( change != null )
            {
            change.access$dispatch( "onAnimationEnd.(Lcom/nineoldandroids/animation/Animator;)V", new Object[]{this, animation} );
        }
        else
            {
            // Re-enable the dismissed view and its children
            SwipeListViewTouchListener.enableDisableViewGroup( ( ViewGroup ) val$dismissView, true );
        }
    }

    // Routes super calls requested by a hot-swapped implementation to this class's superclasses
    public static Object access$super( SwipeListViewTouchListener$9 instance, String methodSignature, Object... args )
        {
        try
            {
            Object result;
            // Matches the requested signature by its hash code and runs the corresponding super$
            // helper, boxing int and boolean results and returning null for void methods. An
            // unmatched hash ends in InstantReloadException with the signature, hash and class
            // name in its message.
            switch( methodSignature.hashCode() )
                {
                case -2144411488:
                    instance.super$onAnimationRepeat( ( Animator ) args[0] );
                    result = null;
                    break;
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // The two boxed arguments are narrowed through Number to the long timeout and
                    // int nanos that wait expects.
                    instance.super$wait( ( ( Number ) args[0] ).longValue(), ( ( Number ) args[1] ).intValue() );
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1451275843:
                    instance.super$onAnimationStart( ( Animator ) args[0] );
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait( ( ( Number ) args[0] ).longValue() );
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 191254271:
                    instance.super$onAnimationCancel( ( Animator ) args[0] );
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
                    result = new Integer( instance.super$hashCode() );
                    break;
                case 1814730534:
                    result = new Boolean( instance.super$equals( args[0] ) );
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                case 2031601526:
                    instance.super$onAnimationEnd( ( Animator ) args[0] );
                    result = null;
                    break;
                default:
                    throw new InstantReloadException( String.format( "String switch could not find '%s' with hashcode %s in %s", methodSignature, methodSignature.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$9" ) );
            }
            return result;
        }
        catch( Throwable undeclared$ )
            {
            // Any caught Throwable, checked or not, propagates through rethrow$ as the same
            // object, so the caller sees the original exception type.
            throw rethrow$( undeclared$ );
        }
    }

    /**
     * Throwing the argument under the generic type T gets past checked-exception rules. The
     * declared RuntimeException is never actually returned, and only allows the throw expression
     * at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T {
        throw ( T ) thrown;
    }

    /**
     * This and the following private helpers each forward to the superclass method of the same
     * name, so access$super can reach the inherited behaviour on a given instance.
     */
    private void super$onAnimationRepeat( Animator animation ) {
        super.onAnimationRepeat( animation );
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait( long timeout, int nanos ) throws InterruptedException {
        super.wait( timeout, nanos );
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$onAnimationStart( Animator animation ) {
        super.onAnimationStart( animation );
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait( long timeout ) throws InterruptedException {
        super.wait( timeout );
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private void super$onAnimationCancel( Animator animation ) {
        super.onAnimationCancel( animation );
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

    private boolean super$equals( Object other ) {
        return super.equals( other );
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private void super$onAnimationEnd( Animator animation ) {
        super.onAnimationEnd( animation );
    }
}
