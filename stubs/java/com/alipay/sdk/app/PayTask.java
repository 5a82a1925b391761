package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay payment SDK's PayTask (billing; the SDK is not served by any registry).
 * There is no payment service here: pay() always answers that the order was not paid
 * (resultStatus 6001, cancelled). Only a test may make it answer paid (resultStatus 9000),
 * through its own call to setPaidForTest(true).
 */
public class PayTask {
    private static boolean paid = false;

    /** For tests only. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    public PayTask(Activity activity) {
    }

    /** payInfo: the signed order; returns "resultStatus={..};memo={..};result={..}". */
    public String pay(String payInfo) {
        // This returns at once; the real pay() blocks and must be called off the main thread.
        if (paid) {
            return "resultStatus={9000};memo={};result={" + payInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
