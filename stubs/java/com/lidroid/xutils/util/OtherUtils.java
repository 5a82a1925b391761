/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the app's cache directory
 * (external when mounted, else internal) with the given name appended after a separator.
 */
package com.lidroid.xutils.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class OtherUtils {
    public static String getDiskCacheDir(Context context, String dirName) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        return dir.getPath() + File.separator + dirName;
    }
}
