/*
 * Places both selection handles around the current selection bounds and then replays a drag, so
 * the view recomputes and finalises the selection. mSelectionBounds must be set before this
 * message arrives.
 */
package rmkj.lib.read.view;

import android.os.Handler;
import android.os.Message;

import rmkj.lib.view.drag.MyAbsoluteLayout;

public class RMEPUBView$6 extends Handler
{
  public final RMEPUBView rmepubView;

  public RMEPUBView$6(RMEPUBView rmepubView)
  {
    this.rmepubView = rmepubView;
  }

  public void handleMessage(Message message)
  {
    MyAbsoluteLayout.LayoutParams startParams = (MyAbsoluteLayout.LayoutParams)this.rmepubView.mStartSelectionHandle.getLayoutParams();
    // The start handle sits up and left of the bounds by its drawable's size, for example left 10
    // with width 30 gives -20, which the clamp below raises to 0.
    startParams.x = (this.rmepubView.mSelectionBounds.left - this.rmepubView.mStartSelectionHandle.getDrawable().getIntrinsicWidth());
    startParams.y = (this.rmepubView.mSelectionBounds.top - this.rmepubView.mStartSelectionHandle.getDrawable().getIntrinsicHeight());
    startParams.x = startParams.x < 0 ? 0 : startParams.x;
    startParams.y = startParams.y < 0 ? 0 : startParams.y;
    this.rmepubView.mStartSelectionHandle.setLayoutParams(startParams);
    MyAbsoluteLayout.LayoutParams endParams = (MyAbsoluteLayout.LayoutParams)this.rmepubView.mEndSelectionHandle.getLayoutParams();
    // The end handle's corner goes at the bounds' bottom-right.
    endParams.x = this.rmepubView.mSelectionBounds.right;
    endParams.y = this.rmepubView.mSelectionBounds.bottom;
    endParams.x = endParams.x < 0 ? 0 : endParams.x;
    endParams.y = endParams.y < 0 ? 0 : endParams.y;
    this.rmepubView.mEndSelectionHandle.setLayoutParams(endParams);
    // The drag path then recomputes the selection from the new handle centres.
    this.rmepubView.dragListener.onDrag();
    this.rmepubView.dragListener.onDragEnd();
  }
}
