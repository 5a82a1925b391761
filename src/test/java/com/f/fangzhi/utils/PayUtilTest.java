/*
 * Drives PayUtil while PayTask.setPaidForTest decides whether payment succeeds, and counts
 * OnPaySuccess calls in credited. The @After hook sets the flag back to false so later tests start
 * unpaid. Results arrive as toasts on the main looper, which waitForToast polls.
 */
package com.f.fangzhi.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayUtilTest {
    private int credited;

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    @Test
    public void topUpIsCreditedOnlyWhenThePaymentSucceeds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayUtil pay = new PayUtil(activity, new PayUtil.OnPaySuccessListener() {
            public void OnPaySuccess() {
                credited++;
            }
        });
        // The flag starts false, so paying 10 shows the failure toast and credits nothing.
        pay.pay("10");
        waitForToast("支付失败");
        assertEquals(0, credited);

        // Once payment succeeds, the same call credits exactly once.
        PayTask.setPaidForTest(true);
        pay.pay("10");
        waitForToast("支付成功");
        assertEquals(1, credited);
    }

    /**
     * Polls the latest toast up to 500 times, 10 ms apart, idling the looper; only the newest
     * toast is compared, so each awaited text must differ from the one before it.
     */
    private void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
