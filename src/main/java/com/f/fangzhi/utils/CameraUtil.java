/*
 * Decodes an image file at reduced resolution: a bounds-only pass reads its size, then a second
 * decode uses a power-of-two sample size.
 */
package com.f.fangzhi.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 按头像大小缩小读取图片.
 */
public class CameraUtil {
    private static final int MAX_SIZE = 300;

    public static Bitmap fitSizeImg(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        // Doubles while halving again keeps both sides at least 300 px: 1200x900 stops at sample 2
        // (600x450), since 900/4 = 225.
        while (opts.outWidth / (sample * 2) >= MAX_SIZE && opts.outHeight / (sample * 2) >= MAX_SIZE) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }
}
