package com.f.fangzhi.utils;

import android.app.Activity;

import com.f.fangzhi.entities.ShelfBook;

/**
 * 试读的购买检查: 试读本 (未购买) 翻页时要求购买.
 */
public class AuthMangerUtil<T> {
    private final Activity activity;

    public AuthMangerUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * @return true: 这本书只是试读, 要购买才能继续读 (并提示用户); false: 已购买, 可以读
     */
    public boolean requestBuy(T tag, ShelfBook book) {
        // Only the book's trial flag decides; tag is not read here.
        if (book.isTrial()) {
            Util.showToast(activity, "试读已结束, 请购买后继续阅读");
            return true;
        }
        return false;
    }
}
