/*
 * Recharges virtual currency: pay builds a quoted key=value order string, appends a URL-encoded
 * signature and sign type, runs PayTask.pay on a worker thread and posts the result string to the
 * main thread, where onResult reads its resultStatus and shows a message.
 */
package com.f.fangzhi.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 充值: 生成订单并签名, 交给支付 SDK 的 PayTask 支付; 支付成功 (resultStatus 9000) 时回调
 * OnPaySuccessListener, 其他结果只提示.
 */
public class PayUtil {

    public interface OnPaySuccessListener {
        void OnPaySuccess();
    }

    /** 订单签名的商户私钥: 不在代码中, 没有它时 SignUtils.sign 返回 null, 订单不带有效签名 */
    private static final String RSA_PRIVATE = "";

    private final Activity activity;
    private final OnPaySuccessListener listener;

    public PayUtil(Activity activity, OnPaySuccessListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** 充值 price 元; 结果在主线程处理 */
    public void pay(String price) {
        // The order number is the current time in milliseconds; price goes in unchanged as
        // total_fee.
        String orderInfo = "out_trade_no=\"" + System.currentTimeMillis() + "\"&subject=\"虚拟币充值\"&total_fee=\"" + price + "\"";
        String sign = SignUtils.sign(orderInfo, RSA_PRIVATE);
        try {
            sign = URLEncoder.encode(String.valueOf(sign), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread() {
            public void run() {
                final String result = new PayTask(activity).pay(payInfo);
                handler.post(new Runnable() {
                    public void run() {
                        onResult(result);
                    }
                });
            }
        }.start();
    }

    private void onResult(String result) {
        String key = "resultStatus={";
        // Takes the text between "resultStatus={" and the next "}": for
        // "resultStatus={9000};memo={}" the status is "9000".
        int start = result.indexOf(key) + key.length();
        String status = result.substring(start, result.indexOf("}", start));
        if ("9000".equals(status)) {
            Util.showToast(activity, "支付成功");
            listener.OnPaySuccess();
        } else if ("8000".equals(status)) {
            Util.showToast(activity, "支付结果确认中");
        } else {
            Util.showToast(activity, "支付失败");
        }
    }
}
