/*
 * Decodes, scales and saves Android bitmaps. The file and resource loaders first read only the
 * image bounds and pass them, with a target size, to calculateInSampleSize. They then decode again
 * with that sample size, so large images are shrunk during decoding rather than afterwards. The
 * View-based overloads take their target size from getViewDimension. resizeBitmap scales an
 * already decoded bitmap to an exact size, and saveBitmapToFile writes one out through
 * Bitmap.compress; every method is static and no state is kept between calls.
 */
package rmkj.lib.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class RMBitmapUtil {

    /**
     * 保存图片
     */
    public static boolean saveBitmapToFile(Bitmap bmp, Bitmap.CompressFormat format, String filename) {
        OutputStream fOut = null;
        // Quality is fixed at 100; the result is whatever compress reports, and any exception,
        // including failure to open the file, makes the method return false.
        final int quality = 100;
        try {
            fOut = new FileOutputStream(filename);
            boolean isOk = bmp.compress(format, quality, fOut);
            fOut.close();
            return isOk;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 调整尺寸
     */
    public static Bitmap resizeBitmap(byte[] bmpArray, int destWidth, int destHeight) {
        Bitmap bmp = BitmapFactory.decodeByteArray(bmpArray, 0, bmpArray.length);
        return resizeBitmap(bmp, destWidth, destHeight);
    }

    /**
     * 调整尺寸
     */
    public static Bitmap resizeBitmap(InputStream is, int destWidth, int destHeight) {
        System.gc(); // 强制回收内存
        Bitmap bmp = BitmapFactory.decodeStream(is);
        return resizeBitmap(bmp, destWidth, destHeight);
    }

    /**
     * 调整尺寸
     */
    public static Bitmap resizeBitmap(Bitmap bmp, int destWidth, int destHeight) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // Width and height are scaled independently, so the aspect ratio changes unless the target
        // matches it: 200x100 resized to 100x100 gives scales of 0.5 and 1.0. Passing true to
        // createBitmap filters the scaled pixels.
        float scaleWidth = ((float) destWidth) / width;
        float scaleHeight = ((float) destHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        bmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
        return bmp;
    }

    /**
     * 读取资源图片
     */
    public static Bitmap loadBitmapInRes(int resId, View v) {
        if (resId <= 0) {
            return null;
        }
        // The target size comes from the View's layout params, or from the display when those are
        // not fixed sizes.
        int[] dim = getViewDimension(v);
        return loadBitmapInRes(v.getResources(), resId, dim[0], dim[1]);
    }

    /**
     * 读取资源图片
     */
    public static Bitmap loadBitmapInRes(Resources res, int resId, int destWidth, int destHeight) {
        if (resId <= 0 || destWidth <= 0 || destHeight <= 0) {
            return null;
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this first decode fills only outWidth and outHeight without
        // allocating pixels; bounds of zero or below mean the resource could not be read, and null
        // is returned.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }

        int sampleSize = calculateInSampleSize(options.outWidth, options.outHeight, destWidth, destHeight);
        // A sample size of 1 or less means no reduction, so the resource is decoded plainly at
        // full size without the options.
        if (sampleSize <= 1) {
            return BitmapFactory.decodeResource(res, resId);
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * 读取文件图片
     */
    public static Bitmap loadBitmapInFile(String filename, View v) {
        if (RMStringUtil.isEmpty(filename)) {
            return null;
        }
        int[] dim = getViewDimension(v);
        return loadBitmapInFile(filename, dim[0], dim[1]);
    }

    /**
     * 读取图片Bitmap
     */
    public static Bitmap loadBitmapInFile(String filename, int destWidth, int destHeight) {
        if (RMStringUtil.isEmpty(filename)) {
            return null;
        }

        if (destWidth <= 0 || destHeight <= 0) {
            return null;
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Same two-pass decode as the resource loader: bounds are read from the path first, and
        // unreadable files give non-positive bounds and a null result.
        BitmapFactory.decodeFile(filename, options);

        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }

        int sampleSize = calculateInSampleSize(options.outWidth, options.outHeight, destWidth, destHeight);
        if (sampleSize <= 1) {
            return BitmapFactory.decodeFile(filename);
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filename, options);
    }


    /**
     * 从文件加载图片（原始大小）
     */
    public static Bitmap loadBitmapFromFile(String filename) {
        if (RMStringUtil.isEmpty(filename))
            return null;

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);

        // With the sample size fixed at 1, the second decode always returns the image at its
        // original dimensions.
        int sampleSize = 1;

        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filename, options);
    }


    /**
     * 计算对原图裁剪的大小
     */
    public static int calculateInSampleSize(int outWidth, int outHeight, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // No reduction is applied unless the source exceeds the request on at least one side;
        // otherwise the result stays 1.
        if (outHeight > reqHeight || outWidth > reqWidth) {
            // integer ratios, rounded
            final float withRatio = outWidth / reqWidth;
            final float heightRatio = outHeight / reqHeight;
            // The ratio of the shorter side is used. For 2000x1000 requested at 500x500, the width
            // is larger, so heightRatio 1000/500 = 2 is chosen and each decoded side is halved.
            inSampleSize = Math.round(outWidth > outHeight ? heightRatio : withRatio);
        }
        return inSampleSize;
    }

    /**
     * 取一个View的宽、高
     */
    public static int[] getViewDimension(View v) {
        final ViewGroup.LayoutParams lp = v.getLayoutParams();
        int destWidth = lp.width;
        int destHeight = lp.height;
        // A layout width of zero or below, which includes MATCH_PARENT and WRAP_CONTENT, falls
        // back to the default display's width; the height is handled the same way below.
        if (destWidth <= 0) {
            WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
            destWidth = wm.getDefaultDisplay().getWidth();
        }
        if (destHeight <= 0) {
            WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
            destHeight = wm.getDefaultDisplay().getHeight();
        }
        return new int[]{destWidth, destHeight};
    }

}
