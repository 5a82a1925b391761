/*
 * Leaves text selection by dropping the stored bounds, storing -1 as the last touched handle and
 * clearing the drag layer.
 */
package rmkj.lib.read.view;

import android.os.Handler;
import android.os.Message;

public class RMEPUBView$5 extends Handler
{
  public final RMEPUBView rmepubView;

  public RMEPUBView$5(RMEPUBView rmepubView)
  {
    this.rmepubView = rmepubView;
  }

  public void handleMessage(Message message)
  {
    this.rmepubView.mSelectionBounds = null;
    this.rmepubView.mLastTouchedSelectionHandle = -1;
    this.rmepubView.clearDragLayer(this.rmepubView.mSelectionDragLayer);
  }
}
