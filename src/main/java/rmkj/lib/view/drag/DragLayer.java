package rmkj.lib.view.drag;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The layer over the page holding the selection handles: a handle whose drag was started follows the
 * finger (DragListener.onDrag, then onDragEnd on release); a touch on the layer off the handles is
 * onDragClickNothing.
 */
public class DragLayer extends MyAbsoluteLayout implements DragSource {
    private DragListener listener;
    private View dragView;
    private float lastX, lastY;

    public DragLayer(Context context) {
        super(context);
    }

    public void setDragListener(DragListener l) {
        listener = l;
    }

    public void startDrag(View v) {
        dragView = v;
        listener.onDragStart(this, v, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
        }
        return dragView != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (dragView == null) listener.onDragClickNothing(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragView != null) {
                    LayoutParams p = (LayoutParams) dragView.getLayoutParams();
                    p.x += (int) (ev.getX() - lastX);
                    p.y += (int) (ev.getY() - lastY);
                    dragView.setLayoutParams(p);
                    listener.onDrag();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragView != null) {
                    dragView = null;
                    listener.onDragEnd();
                }
                break;
        }
        lastX = ev.getX();
        lastY = ev.getY();
        return true;
    }
}
