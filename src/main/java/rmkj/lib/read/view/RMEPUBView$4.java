/*
 * Rebuilds the selection overlay after page content changes. It resets the drag layer, sizes it to
 * the page's density-scaled content height and the page width, and then redraws the selection.
 */
package rmkj.lib.read.view;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

public class RMEPUBView$4 extends Handler
{
  public final RMEPUBView rmepubView;

  public RMEPUBView$4(RMEPUBView rmepubView)
  {
    this.rmepubView = rmepubView;
  }

  public void handleMessage(Message message)
  {
    this.rmepubView.resetDragLayer(this.rmepubView.mSelectionDragLayer);
    // Rounding up turns a height such as 1203.4 into 1204, so the layer is never shorter than the
    // content.
    int contentHeight = (int)Math.ceil(this.rmepubView.getDensityDependentValue(RMEPUBView.getPageView(this.rmepubView).getContentHeight(), this.rmepubView.getContext()));
    ViewGroup.LayoutParams layerParams = this.rmepubView.mSelectionDragLayer.getLayoutParams();
    layerParams.height = contentHeight;
    layerParams.width = RMEPUBView.getPageView(this.rmepubView).getWidth();
    this.rmepubView.mSelectionDragLayer.setLayoutParams(layerParams);
    this.rmepubView.refreshSelection();
  }
}
