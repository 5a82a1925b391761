/*
 * Callback with one method per gender choice, each given the clicked view.
 */
package com.f.fangzhi.interf;

import android.view.View;

/**
 * 选择性别的回调: 点了"男"或"女".
 */
public interface MyChooseDelegate {
    void onClickMan(View v);

    void onClickWomen(View v);
}
