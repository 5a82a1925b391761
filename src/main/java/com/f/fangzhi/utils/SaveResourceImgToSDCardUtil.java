/*
 * Decodes a drawable resource and writes it as a PNG into a fangzhi folder on external storage,
 * returning the path; one shared instance holds the application context.
 */
package com.f.fangzhi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把 res 里的图片存到 SD 卡, 分享时作为图片路径使用.
 */
public class SaveResourceImgToSDCardUtil {
    private static SaveResourceImgToSDCardUtil instance;
    private final Context context;

    private SaveResourceImgToSDCardUtil(Context context) {
        // The application context, so the long-lived singleton keeps no Activity alive.
        this.context = context.getApplicationContext();
    }

    public static SaveResourceImgToSDCardUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SaveResourceImgToSDCardUtil(context);
        }
        return instance;
    }

    /** 返回保存的文件路径, 失败时为 null */
    public String saveBitmap(int resId, String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory(), "fangzhi");
        // The mkdirs result is not checked; a folder that cannot be created surfaces as the
        // IOException below.
        dir.mkdirs();
        File file = new File(dir, fileName);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        try {
            // A file with the same name is overwritten.
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
