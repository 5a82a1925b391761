/*
 * Tracks the end of one dismiss animation for its owning SwipeListViewTouchListener, keeping the
 * owner and an original height that are fixed when the listener is built. When the animation ends,
 * it lowers the owner's dismiss-animation count and, only if that leaves the count at zero, passes
 * the stored height to removePendingDismisses. The constructor and onAnimationEnd both first read
 * the shared static $change hook, and when it is set they hand the call to it through
 * access$dispatch instead of running their own body. access$super lets that replacement reach the
 * superclass and Object methods by signature string.
 */
package com.f.fangzhi.wig;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

public class SwipeListViewTouchListener$8 extends AnimatorListenerAdapter {
    /**
     * Shared by every instance. Null means each method runs its local body, and non-null means the
     * call is forwarded. Each method copies it into a local once, so a swap during a call cannot
     * split that call between the two paths.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * Stored at construction and read only when the count reaches zero, as the height argument to
     * removePendingDismisses.
     */
    public final int val$originalHeight;
    public final SwipeListViewTouchListener this$0;

    public SwipeListViewTouchListener$8( SwipeListViewTouchListener swipeListViewTouchListener, int originalHeight )
        {
        IncrementalChange change = $change;
        // Both fields are set before any dispatch, so they hold the constructor arguments even
        // when a replacement constructor body runs afterwards.
        this.this$0 = swipeListViewTouchListener;
        this.val$originalHeight = originalHeight;
        if( change != null )
            {
            // init$args gets null where the instance would go and returns an array whose first
            // element is the argument array for init$body. Slot 0 of that array is then filled
            // with this before the body call.
            Object[] target = ( Object[] ) change.access$dispatch( "init$args.([Lcom/f/fangzhi/wig/SwipeListViewTouchListener$8;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;I[Ljava/lang/Object;)Ljava/lang/Object;"
                    , new Object[]{null, swipeListViewTouchListener, new Integer( originalHeight ), new Object[0]} );
            Object[] bodyArgs = ( Object[] ) target[0];
            bodyArgs[0] = this;
            change.access$dispatch( "init$body.(Lcom/f/fangzhi/wig/SwipeListViewTouchListener$8;Lcom/f/fangzhi/wig/SwipeListViewTouchListener;I[Ljava/lang/Object;)V", bodyArgs );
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
            // Count down the owner's pending animations; the last one hands the original height back
            SwipeListViewTouchListener.decrementDismissAnimationRefCount( this$0 );

            // The count is read after the decrement, so only the listener whose decrement brings
            // it to exactly zero runs the cleanup. Ends that leave it above zero return with
            // nothing more done.
            if( SwipeListViewTouchListener.getDismissAnimationRefCount( this$0 ) == 0 ) {
                SwipeListViewTouchListener.removePendingDismisses( this$0, val$originalHeight );
            }
        }
    }

    // Routes super calls requested by a hot-swapped implementation to this class's superclasses
    public static Object access$super( SwipeListViewTouchListener$8 instance, String methodSignature, Object... args )
        {
        try
            {
            Object result;
            // Each case calls the matching super$ helper. Void methods yield null, and primitive
            // results are boxed as Integer or Boolean. A signature with no case throws
            // InstantReloadException naming the signature, its hash and this class.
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
                    // Arguments arrive boxed as Objects, so the Number casts unpack them into the
                    // long and int that this wait overload takes.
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
                    throw new InstantReloadException( String.format( "String switch could not find '%s' with hashcode %s in %s", methodSignature, methodSignature.hashCode(), "com/f/fangzhi/wig/SwipeListViewTouchListener$8" ) );
            }
            return result;
        }
        catch( Throwable undeclared$ )
            {
            // Every Throwable, including checked ones such as InterruptedException from wait or a
            // Throwable from finalize, leaves through rethrow$ unchanged rather than wrapped.
            throw rethrow$( undeclared$ );
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape a method that declares none. The
     * RuntimeException return type only lets callers write throw rethrow$(...), because this
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T {
        throw ( T ) thrown;
    }

    /**
     * Each super$ helper is a private wrapper whose body calls the superclass version, a call that
     * the static access$super could not make on the instance directly.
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
