/*
 * Draws a circular avatar by hand in onDraw. The drawable is turned into a bitmap, which a
 * BitmapShader scales and centres onto a circle inside the padding. An optional white veil, the
 * ring and centred text lines are then drawn over the picture. setValue changes the state, text
 * and colour together and triggers the redraw.
 */
package com.f.fangzhi.wig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Round avatar: the image cropped to the largest centred circle, a ring around it and, set with
 * setValue, a status text over it ("未\n上传", "图片\n加载中") in the ring's colour; state 1 also
 * dims the picture under the text.
 */
public class CircleImageView extends ImageView {
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only 1 has an effect, adding the white veil; any other value draws the picture plainly.
     */
    private int mState;
    /**
     * setValue maps null to an empty string, so split in onDraw always has a string to work on.
     */
    private String mText = "";

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // The 2dp ring width in pixels also shrinks the picture's radius in onDraw.
        mBorderPaint.setStrokeWidth(2 * density);
        mBorderPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * density);
    }

    public void setValue(int state, String text, String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        setValue(state, text, Color.parseColor(color));
    }

    public void setValue(int state, String text, int color) {
        mState = state;
        mText = text == null ? "" : text;
        mBorderPaint.setColor(color);
        mTextPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = toBitmap(getDrawable());
        int w = getWidth() - getPaddingLeft() - getPaddingRight(), h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f, cy = getPaddingTop() + h / 2f;
        float border = mBorderPaint.getStrokeWidth();
        // The radius leaves one border width inside the padding box, and the ring is stroked at
        // radius + border/2 so it covers radius to radius + border; e.g. a 100x80 box with a 2px
        // border gives radius 38 and a ring from 38 to 40.
        float radius = Math.min(w, h) / 2f - border;
        if (bitmap != null) {
            // centre-crop the picture onto the circle
            float scale = 2 * radius / Math.min(bitmap.getWidth(), bitmap.getHeight());
            // The shorter bitmap side is fitted to the diameter; e.g. a 200x100 bitmap with radius
            // 38 gives scale 0.76, i.e. 152x76, translated so its centre lands on (cx, cy) and the
            // extra width falls outside the circle.
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(cx - bitmap.getWidth() * scale / 2, cy - bitmap.getHeight() * scale / 2);
            // The shader is rebuilt on every draw, so a new drawable or size is picked up without
            // extra state.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            mBitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, radius, mBitmapPaint);
        }
        if (mState == 1) {
            Paint cover = new Paint(Paint.ANTI_ALIAS_FLAG);
            cover.setColor(0x99ffffff);
            canvas.drawCircle(cx, cy, radius, cover);
        }
        canvas.drawCircle(cx, cy, radius + border / 2, mBorderPaint);
        String[] lines = mText.split("\n");
        float lineHeight = mTextPaint.getFontSpacing();
        // Centres the text block: the first baseline starts half the extra lines above cy, and
        // subtracting (ascent + descent)/2 centres the glyphs on it; with one line, y = cy -
        // (ascent + descent)/2, below cy because ascent is negative.
        float y = cy - lineHeight * (lines.length - 1) / 2 - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
        for (String line : lines) {
            canvas.drawText(line, cx, y, mTextPaint);
            y += lineHeight;
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap directly.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, so at least 2x2 is used because
        // createBitmap rejects sizes of zero or less.
        int w = Math.max(drawable.getIntrinsicWidth(), 2), h = Math.max(drawable.getIntrinsicHeight(), 2);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
