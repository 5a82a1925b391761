package rmkj.android.ggebook.reading.activity;

import rmkj.lib.read.widget.RMZoomImageViewActivity;

/** An image of the book tapped on the reading screen, shown zoomable. */
public class RMWebImageActivity extends RMZoomImageViewActivity {
}
