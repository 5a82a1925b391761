/*
 * A horizontal row of five text buttons floating over the reading view; each forwards its tap to
 * one method of the listener. show chooses whether delete appears, moves the bar through its frame
 * margins and makes it visible.
 */
package rmkj.android.ggebook.reading.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The popup over a text selection or a note: copy, share, note, search, delete. */
public class RMWebContentViewTool extends LinearLayout {
    public interface RMEpubContentToolListener {
        void onCopy();
        void onShare();
        void onNote();
        void onSearch();
        void onDelete();
    }

    private RMEpubContentToolListener listener;
    private final TextView deleteView;

    public RMWebContentViewTool(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xE0333333);
        // Each lambda calls the listener as it stands at tap time, so setListener must be called
        // before any button can be tapped.
        add("复制", v -> listener.onCopy());
        add("分享", v -> listener.onShare());
        add("笔记", v -> listener.onNote());
        add("搜索", v -> listener.onSearch());
        // Only the delete button is kept, because show toggles it.
        deleteView = add("删除", v -> listener.onDelete());
    }

    private TextView add(String text, OnClickListener l) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextColor(Color.WHITE);
        t.setPadding(20, 14, 20, 14);
        t.setOnClickListener(l);
        addView(t);
        return t;
    }

    public void setListener(RMEpubContentToolListener listener) {
        this.listener = listener;
    }

    /** Shows the tool at (x, y); delete is offered for a tapped note, not for a new selection. */
    public void show(int x, int y, boolean isSelection) {
        deleteView.setVisibility(isSelection ? GONE : VISIBLE);
        // The position applies only inside a FrameLayout parent; otherwise the bar is shown where
        // the layout puts it. Negative coordinates are clamped to 0, so x = -30 puts it at the
        // left edge.
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
            lp.leftMargin = Math.max(0, x);
            lp.topMargin = Math.max(0, y);
            setLayoutParams(lp);
        }
        setVisibility(VISIBLE);
    }
}
