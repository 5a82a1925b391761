/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): where BitmapUtils found a
 * bitmap, told to BitmapLoadCallBack.onLoadCompleted.
 */
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
    MEMORY_CACHE, DISK_CACHE, URI
}
