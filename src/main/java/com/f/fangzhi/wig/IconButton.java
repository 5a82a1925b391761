/*
 * Recentres a button's side icons after every layout. It measures the widest text line, adds the
 * icon widths and one icon padding per icon, and sets equal left and right padding so the icons
 * and text form one centred block. A button with neither a left nor a right icon keeps its
 * padding.
 */
package com.f.fangzhi.wig;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.f.fangzhi.R;

/**
 * Button whose left and/or right icon (android:drawableLeft/drawableRight) sits right beside its
 * centred text instead of at the button's edges; iconPadding is the gap between icon and text.
 */
public class IconButton extends Button {
    public enum DrawablePositions {
        NONE, LEFT, RIGHT, LEFT_AND_RIGHT
    }

    private final int mIconPadding;

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconButton);
        mIconPadding = a.getDimensionPixelSize(R.styleable.IconButton_iconPadding, 0);
        a.recycle();
        // The same value is the gap the button leaves between icon and text, which is why the
        // content width counts it once per icon.
        setCompoundDrawablePadding(mIconPadding);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables is ordered left, top, right, bottom, so only indexes 0 and 2 are
        // checked.
        DrawablePositions position = drawables[0] != null
                ? (drawables[2] != null ? DrawablePositions.LEFT_AND_RIGHT : DrawablePositions.LEFT)
                : (drawables[2] != null ? DrawablePositions.RIGHT : DrawablePositions.NONE);
        float textWidth = 0;
        // Multi-line text is sized by its widest line.
        for (String line : getText().toString().split("\n")) {
            textWidth = Math.max(textWidth, getPaint().measureText(line));
        }
        int contentWidth;
        switch (IconButton$1.$SwitchMap$com$f$fangzhi$wig$IconButton$DrawablePositions[position.ordinal()]) {
            case 1:
                // One icon adds its bounds width plus one gap; the both-sides case adds two widths
                // and two gaps.
                contentWidth = drawables[0].getBounds().width() + mIconPadding;
                break;
            case 2:
                contentWidth = drawables[2].getBounds().width() + mIconPadding;
                break;
            case 3:
                contentWidth = drawables[0].getBounds().width() + drawables[2].getBounds().width() + 2 * mIconPadding;
                break;
            default:
                // With no side icon, the padding stays as it was set.
                return;
        }
        // equal padding on both sides keeps icon(s) and text together in the middle
        int padding = Math.max(0, (getWidth() - contentWidth - (int) Math.ceil(textWidth)) / 2);
        // E.g. width 300, one 24px icon, padding 8 and text 100 give (300 - 32 - 100) / 2 = 84 on
        // each side, and max(0, …) keeps oversized content from producing negative padding; a
        // changed padding requests another layout, which computes the same value again.
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
    }
}
