/*
 * Turns drags of the two selection handles into selection updates on the reader view. On each
 * move, onDrag reads both handles' current layout positions and passes their centre points to
 * updateSelection. When the drag ends, selectionEnd finalises the selection, and a tap on empty
 * space calls exitSelection.
 */
package rmkj.lib.read.view;

import android.util.Log;

import rmkj.lib.view.drag.DragListener;
import rmkj.lib.view.drag.DragSource;
import rmkj.lib.view.drag.MyAbsoluteLayout;

public class RMEPUBView$2
  implements DragListener
{
  public final RMEPUBView rmepubView;

  public RMEPUBView$2(RMEPUBView rmepubView)
  {
    this.rmepubView = rmepubView;
  }

  public void onDragStart(DragSource source, Object info, int dragAction)
  {
    // Starting a drag only logs, and the selection does not change until the first onDrag.
    Log.e(RMEPUBView.TAG, "onDragStart");
  }

  public void onDrag()
  {
    MyAbsoluteLayout.LayoutParams startHandleParams = (MyAbsoluteLayout.LayoutParams)this.rmepubView.mStartSelectionHandle.getLayoutParams();
    MyAbsoluteLayout.LayoutParams endHandleParams = (MyAbsoluteLayout.LayoutParams)this.rmepubView.mEndSelectionHandle.getLayoutParams();
    // Selection points are the handle centres: y 300 with height 40 gives 320.
    int startX = startHandleParams.x + this.rmepubView.mStartSelectionHandle.getWidth() / 2;
    int endX = endHandleParams.x + this.rmepubView.mEndSelectionHandle.getWidth() / 2;
    int startY = startHandleParams.y + this.rmepubView.mStartSelectionHandle.getHeight() / 2;
    int endY = endHandleParams.y + this.rmepubView.mEndSelectionHandle.getHeight() / 2;
    this.rmepubView.updateSelection(startX, startY, endX, endY);
  }

  public void onDragEnd()
  {
    // The handles are not moved here, so the selection keeps the points from the last onDrag.
    this.rmepubView.selectionEnd();
  }

  public void onDragClickNothing(float x, float y)
  {
    this.rmepubView.exitSelection();
  }
}
