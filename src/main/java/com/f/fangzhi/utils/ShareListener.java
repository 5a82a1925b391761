/*
 * Records the outcome of the last share in one static flag shared by every instance: completion
 * sets it to 1, an error or a cancel resets it to 0, and callers read and clear it through the
 * static accessors.
 */
package com.f.fangzhi.utils;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * 分享结果: 分享完成后 result 为 1, 回到页面时据此向服务器报告一次分享, 报告后置回 0.
 */
public class ShareListener implements PlatformActionListener {
    private static int result = 0;

    public static int getResult() {
        return result;
    }

    public static void setResult(int result) {
        ShareListener.result = result;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        result = 1;
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        result = 0;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        result = 0;
    }
}
