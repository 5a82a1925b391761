/*
 * Lays out a text view and a toggle vertically and lets the text collapse to a set line count or
 * expand to full length. After each setText, onMeasure measures the text at full length, stores
 * that height, then clamps the lines and stores the collapsed layout height. The toggle appears
 * only when the text needs more lines. A click flips mCollapsed and runs ExpandCollapseAnimation
 * from the current height to the stored target, setting the layout's height and the text's maximum
 * height on every frame. isDoAnimation is set on click and, while it is true, makes the layout
 * intercept every touch.
 */
package com.f.fangzhi.wig;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.f.fangzhi.R;

/**
 * Vertical layout holding a text (R.id.expandable_text) cut to maxCollapsedLines lines and a toggle
 * (R.id.expand_collapse, shown only when the text is longer) that grows or shrinks the layout to
 * the whole text or back, the text fading in from animAlphaStart meanwhile.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    TextView mTv;
    /**
     * Set on each click; while it is true, onInterceptTouchEvent returns true and children receive
     * no touches.
     */
    boolean isDoAnimation;
    /** the layout's height besides the text's own */
    int textHeight;
    private View mToggle;
    /**
     * mRelayout is set by setText and cleared by the next onMeasure, so the full-length pass runs
     * once per text change.
     */
    private boolean mRelayout, mCollapsed = true;
    /**
     * mCollapsedHeight is the whole layout's collapsed measured height, the target when
     * collapsing; mTextHeightWithMaxLines is the text's full height including its compound
     * padding.
     */
    private int mCollapsedHeight, mTextHeightWithMaxLines;
    private final int mMaxCollapsedLines, mAnimationDuration;
    private final float mAnimAlphaStart;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Defaults are 8 lines, 300 ms and a starting alpha of 0.7.
        mMaxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 8);
        mAnimationDuration = a.getInt(R.styleable.ExpandableTextView_animDuration, 300);
        mAnimAlphaStart = a.getFloat(R.styleable.ExpandableTextView_animAlphaStart, 0.7f);
        a.recycle();
        setOrientation(VERTICAL);
    }

    static float getAnimAlphaStart(ExpandableTextView view) {
        return view.mAnimAlphaStart;
    }

    static void applyAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTv = (TextView) findViewById(R.id.expandable_text);
        mToggle = findViewById(R.id.expand_collapse);
        // The inflated children must include both ids; a missing toggle makes this call throw
        // NullPointerException.
        mToggle.setOnClickListener(this);
        showToggleText();
    }

    public void setText(CharSequence text) {
        mRelayout = true;
        mTv.setText(text);
        // Empty or null text hides the whole layout, and onMeasure then skips the full-length
        // pass, leaving mRelayout set until the layout is visible again.
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public CharSequence getText() {
        return mTv == null ? "" : mTv.getText();
    }

    private void showToggleText() {
        if (mToggle instanceof TextView) {
            ((TextView) mToggle).setText(mCollapsed ? "展开" : "收起");
        }
    }

    @Override
    public void onClick(View view) {
        // The toggle is hidden when the text fits, so clicks then change nothing.
        if (mToggle.getVisibility() != View.VISIBLE) {
            return;
        }
        mCollapsed = !mCollapsed;
        showToggleText();
        isDoAnimation = true;
        // Expanding targets the current height plus the hidden part of the text; e.g. a 300px
        // layout whose text is 240px of a 400px full height grows to 300 + 400 - 240 = 460.
        // Collapsing returns to mCollapsedHeight.
        Animation animation = new ExpandCollapseAnimation(getHeight(), mCollapsed ? mCollapsedHeight
                : getHeight() + mTextHeightWithMaxLines - mTv.getHeight());
        // fillAfter keeps the last frame's state after the animation ends.
        animation.setFillAfter(true);
        animation.setAnimationListener(new ExpandableTextView$1(this));
        // Stops any running animation before the new one starts.
        clearAnimation();
        startAnimation(animation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isDoAnimation;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ordinary passes just measure; the two-pass logic runs only once after setText.
        if (!mRelayout || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        mToggle.setVisibility(View.GONE);
        // Lines are unlimited first so the text's true line count is known.
        mTv.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Short text leaves the toggle gone and the lines unlimited.
        if (mTv.getLineCount() <= mMaxCollapsedLines) {
            return;
        }
        // getLineTop(lineCount) is the bottom of the last line; adding the compound padding gives
        // the text view's height at full length.
        mTextHeightWithMaxLines = mTv.getLayout().getLineTop(mTv.getLineCount())
                + mTv.getCompoundPaddingTop() + mTv.getCompoundPaddingBottom();
        // Text that is already expanded keeps all its lines.
        if (mCollapsed) {
            mTv.setMaxLines(mMaxCollapsedLines);
        }
        mToggle.setVisibility(View.VISIBLE);
        // The second measure, with the toggle visible and the lines clamped, gives the collapsed
        // height stored below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mCollapsed) {
            mTv.post(new ExpandableTextView$2(this));
            mCollapsedHeight = getMeasuredHeight();
        }
    }

    /** Moves the layout's height from start to end, the text's alpha towards 1. */
    private class ExpandCollapseAnimation extends Animation {
        private final int mStart, mEnd;

        ExpandCollapseAnimation(int start, int end) {
            mStart = start;
            mEnd = end;
            setDuration(mAnimationDuration);
        }

        @Override
        protected void applyTransformation(float t, Transformation transformation) {
            // Linear interpolation; e.g. from 300 to 460 at t = 0.5 gives 380, and the text may
            // take that minus textHeight.
            int height = (int) ((mEnd - mStart) * t + mStart);
            mTv.setMaxHeight(height - textHeight);
            // Alpha rises from mAnimAlphaStart at t = 0 to 1 at t = 1; e.g. 0.7 becomes 0.85
            // halfway.
            applyAlpha(mTv, mAnimAlphaStart + t * (1 - mAnimAlphaStart));
            // Writing the height into the layout params does not re-layout by itself, hence
            // requestLayout.
            getLayoutParams().height = height;
            requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the framework the bounds change on each frame.
            return true;
        }
    }
}
