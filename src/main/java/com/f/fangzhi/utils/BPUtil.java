/*
 * Builds a four-character captcha image: createBitmap picks random characters, stores them as the
 * current code, and draws them with random colors, slight vertical jitter and noise lines on a
 * light grey background. getCode returns the text of the most recently created image, so a caller
 * draws first and then compares user input against getCode; the shared instance from getInstance
 * keeps that pairing.
 */
package com.f.fangzhi.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码: createBitmap 生成新的 4 位验证码并画成图片, getCode 返回图上的文字.
 */
public class BPUtil {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 120, HEIGHT = 48, LENGTH = 4, LINES = 4;
    private static BPUtil bpUtil;

    private final Random random = new Random();
    private String code;

    public static BPUtil getInstance() {
        if (bpUtil == null) {
            bpUtil = new BPUtil();
        }
        return bpUtil;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();
        Bitmap bp = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bp);
        c.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            paint.setColor(randomColor());
            // Characters start at x = 12 and step 26 px (12, 38, 64, 90), on a baseline of 48 *
            // 0.7 = 33.6 px shifted by -4 to 3 px.
            c.drawText(String.valueOf(code.charAt(i)), 12 + i * 26, HEIGHT * 0.7f + random.nextInt(8) - 4, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINES; i++) {
            paint.setColor(randomColor());
            c.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bp;
    }

    public String getCode() {
        // Null until createBitmap has run once; each new image replaces it.
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, so characters and lines are darker than the 238 grey
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
