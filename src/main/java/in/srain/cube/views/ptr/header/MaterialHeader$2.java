/*
 * Hook whose run starts an animation on the enclosing MaterialHeader, using whatever animation
 * MaterialHeader.access$200 returns for it.
 */
package in.srain.cube.views.ptr.header;

import in.srain.cube.views.ptr.PtrUIHandlerHook;

public class MaterialHeader$2 extends PtrUIHandlerHook {
    public final MaterialHeader this$0;

    public MaterialHeader$2(MaterialHeader this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        this.this$0.startAnimation(MaterialHeader.access$200(this.this$0));
    }
}
