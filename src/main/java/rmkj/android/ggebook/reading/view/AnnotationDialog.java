package rmkj.android.ggebook.reading.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** Shows a footnote (annotation) of the book at the bottom of the reading screen. */
public class AnnotationDialog extends Dialog {
    private final TextView contentView;

    public AnnotationDialog(Context context, String content) {
        super(context);
        contentView = new TextView(context);
        // 24 raw pixels on each side, not scaled by density.
        contentView.setPadding(24, 24, 24, 24);
        setContentView(contentView);
        setContent(content);
    }

    /**
     * Can be called again to show another footnote in the same dialog.
     */
    public void setContent(String content) {
        contentView.setText(content);
    }
}
