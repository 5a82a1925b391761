/*
 * Renders the whole content of a ScrollView, not only the visible part, into a bitmap, and saves a
 * bitmap as a timestamp-named PNG in the fangzhi folder on external storage.
 */
package com.f.fangzhi.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把整个 ScrollView 的内容截成图片并存到 SD 卡, 供分享用.
 */
public class ScreenShot {

    public static Bitmap getBitmapByView(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // Summing child heights gives the full scrollable height.
            h += scrollView.getChildAt(i).getHeight();
        }
        // At least 1x1, because Bitmap.createBitmap rejects zero sizes, as before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fill so transparent areas are not saved as transparent pixels.
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /** 返回保存的文件路径, 失败时为 null */
    public static String savePic(Bitmap b) {
        File dir = new File(Environment.getExternalStorageDirectory(), "fangzhi");
        dir.mkdirs();
        File file = new File(dir, "screenshot_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
