/*
 * Lets the user pick a profile picture: showChooseType starts the camera or a content picker with
 * the type as request code, and GetPhoto turns the returned Intent into a bitmap, optionally
 * center-crops it to a square, writes it as a JPEG in the cache directory and reports the file
 * path or a failure message.
 */
package com.f.fangzhi.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.f.fangzhi.interf.PhotoCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 选头像: 拍照 (CCDefine.TAKE_PHOTO) 或从相册选 (CCDefine.SHOW_ALBUM), 结果存成文件交给 PhotoCallBack.
 */
public class GetPhotoFromAlbum {
    /** 选取的是照片 (image/*) */
    public static final int PHOTO = 1;

    /**
     * @param type 请求码: CCDefine.TAKE_PHOTO 拍照, 其他从相册选
     * @param kind 选取的内容, PHOTO 为照片
     * @param crop 让相册直接裁成正方形
     */
    public static void showChooseType(Activity activity, int type, int kind, boolean crop) {
        Intent intent;
        if (type == CCDefine.TAKE_PHOTO) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(kind == PHOTO ? "image/*" : "*/*");
            if (crop) {
                intent.putExtra("crop", "true");
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            }
        }
        // The request code is type itself, so the activity result carries TAKE_PHOTO or the album
        // code to pass on to GetPhoto.
        activity.startActivityForResult(intent, type);
    }

    public static void ChooseWay(Activity activity, int requestCode) {
        showChooseType(activity, requestCode, PHOTO, false);
    }

    /**
     * 处理拍照/相册的结果: 拍照取 data 里的图, 相册读 data 的 Uri; crop 时取中间的正方形.
     * 图片存到缓存目录后回调 Success(路径), 读不到时回调 Failed.
     */
    public static void GetPhoto(Activity activity, int requestCode, Intent data, boolean crop, PhotoCallBack callBack) {
        try {
            Bitmap bitmap;
            if (requestCode == CCDefine.TAKE_PHOTO) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else {
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            }
            if (bitmap == null) {
                callBack.Failed("获取图片失败");
                return;
            }
            if (crop) {
                int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                // Center square: an 800x600 bitmap gives size 600, starting at x = 100, y = 0.
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
            }
            // The timestamp gives each pick its own file in the cache directory.
            File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            callBack.Success(file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            callBack.Failed("获取图片失败");
        }
    }
}
