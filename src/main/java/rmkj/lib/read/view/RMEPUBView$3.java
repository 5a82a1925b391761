/*
 * On a press of a selection handle, passes the press to the reader view and records the handle's
 * Integer tag. Other touch actions return false, so the event is passed on.
 */
package rmkj.lib.read.view;

import android.view.MotionEvent;
import android.view.View;

public class RMEPUBView$3
  implements View.OnTouchListener
{
  public final RMEPUBView rmepubView;

  public RMEPUBView$3(RMEPUBView rmepubView)
  {
    this.rmepubView = rmepubView;
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    boolean handledHere = false;
    // 0 is MotionEvent.ACTION_DOWN
    if (event.getAction() == 0)
    {
      handledHere = this.rmepubView.onSelectionHandleDown(view);
      this.rmepubView.mLastTouchedSelectionHandle = (Integer)view.getTag();
    }
    return handledHere;
  }
}
