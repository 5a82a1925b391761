/*
 * Shows a short toast on the reader view when a page turn finds no previous or next page. Both
 * callbacks share one toast stored on the view and create it only on first use, so repeated taps
 * reuse it and just swap its text.
 */
package rmkj.lib.read.view;

import android.widget.Toast;

import rmkj.lib.read.itf.OnRMPageTurningListener;

public class RMEPUBView$1
  implements OnRMPageTurningListener
{
  public final RMEPUBView rmepubView;

  public RMEPUBView$1(RMEPUBView rmepubView)
  {
    this.rmepubView = rmepubView;
  }

  public void onPageNonePrePage()
  {
    if (RMEPUBView.getToast(this.rmepubView) == null)
      RMEPUBView.setToast(this.rmepubView, Toast.makeText(this.rmepubView.getContext(), "", 0));
    RMEPUBView.getToast(this.rmepubView).setText("已经是第一页了");
    RMEPUBView.getToast(this.rmepubView).show();
  }

  public void onPageNoneNextPage()
  {
    if (RMEPUBView.getToast(this.rmepubView) == null)
      RMEPUBView.setToast(this.rmepubView, Toast.makeText(this.rmepubView.getContext(), "", 0));
    RMEPUBView.getToast(this.rmepubView).setText("已经是最后一页了");
    RMEPUBView.getToast(this.rmepubView).show();
  }
}
