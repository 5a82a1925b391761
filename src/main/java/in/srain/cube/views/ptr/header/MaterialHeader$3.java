/*
 * Animation listener that calls resume on the PtrUIHandlerHook it was built with once the
 * animation ends, so that resume waits for the animation to finish.
 */
package in.srain.cube.views.ptr.header;

import android.view.animation.Animation;

import in.srain.cube.views.ptr.PtrUIHandlerHook;

public class MaterialHeader$3 implements Animation.AnimationListener {
    public final MaterialHeader this$0;
    public final PtrUIHandlerHook val$mPtrUIHandlerHook;

    public MaterialHeader$3(MaterialHeader this$0, PtrUIHandlerHook val$mPtrUIHandlerHook) {
        this.this$0 = this$0;
        this.val$mPtrUIHandlerHook = val$mPtrUIHandlerHook;
    }

    /**
     * Start and repeat events do nothing here; only the end event triggers resume.
     */
    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.val$mPtrUIHandlerHook.resume();
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
