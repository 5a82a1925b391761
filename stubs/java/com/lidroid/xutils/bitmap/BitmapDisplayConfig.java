/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the display settings
 * BitmapUtils hands to a BitmapLoadCallBack; the app sets none, so it holds nothing.
 */
package com.lidroid.xutils.bitmap;

public class BitmapDisplayConfig {
}
