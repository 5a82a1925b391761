/*
 * Adapter contract giving a page count and an icon resource per index.
 */
package com.f.fangzhi.wig;

public interface IconPagerAdapter {
    int getCount();

    int getIconResId(int index);
}
