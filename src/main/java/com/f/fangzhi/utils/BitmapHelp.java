/*
 * Keeps one lazily created BitmapUtils for the whole process; only the Context from the first call
 * is used to build it.
 */
package com.f.fangzhi.utils;

import android.content.Context;

import com.lidroid.xutils.BitmapUtils;

public class BitmapHelp {
    private static BitmapUtils bitmapUtils;

    private BitmapHelp() {
    }

    public static BitmapUtils getBitmapUtils(Context context) {
        if (bitmapUtils == null)
            bitmapUtils = new BitmapUtils(context);

        return bitmapUtils;
    }


}
