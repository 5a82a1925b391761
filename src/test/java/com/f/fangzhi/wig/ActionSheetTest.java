/*
 * Robolectric tests for ActionSheet. The @Before method shows a sheet with a cancel button and two
 * other buttons, then drains the main looper so the sheet is attached to the window's decor view.
 * Each test acts on the sheet and drains the looper again. It then checks the listener calls
 * recorded in calls, in order, and that the decor is back to its starting child count.
 */
package com.f.fangzhi.wig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.f.fangzhi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionSheetTest {
    private final List<String> calls = new ArrayList<String>();
    private ViewGroup decor;
    /**
     * Decor child count before the sheet is shown. Comparing against it proves the sheet added
     * exactly one view and later removed it.
     */
    private int decorChildren;

    @Before
    public void showSheet() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        decor = (ViewGroup) activity.getWindow().getDecorView();
        decorChildren = decor.getChildCount();
        // as UserDataFragment.showDialog does
        activity.setTheme(R.style.ActionSheetStyleIOS7);
        // setCancelableOnTouchOutside(true) is what lets a tap on the sheet's backdrop dismiss it
        // as a cancel.
        ActionSheet.createBuilder(activity, activity.getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "相册选取照片")
                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                        calls.add("dismiss " + isCancel);
                    }

                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        calls.add("click " + index);
                    }
                }).show();
        // Idling runs the work show() left on the main looper, so the sheet's views are attached
        // before a test looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup sheet() {
        // The sheet is taken to be the most recently added decor child. Its child 0 is the
        // backdrop and its child 1 is the button panel.
        return (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
    }

    /**
     * Every panel child is cast to Button while matching labels. If no label matches, an
     * AssertionError is thrown rather than null returned.
     */
    private Button button(String text) {
        ViewGroup panel = (ViewGroup) sheet().getChildAt(1);
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (text.equals(((Button) panel.getChildAt(i)).getText().toString())) {
                return (Button) panel.getChildAt(i);
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void aChosenButtonReachesTheListenerAndClosesTheSheet() {
        assertEquals(decorChildren + 1, decor.getChildCount());
        assertEquals(0xff1e82ff, button("拍照").getCurrentTextColor());
        button("相册选取照片").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second other button has index 1. Its click is reported before the dismissal, whose
        // isCancel is false because a button closed the sheet.
        assertEquals(Arrays.asList("click 1", "dismiss false"), calls);
        assertEquals(decorChildren, decor.getChildCount());
    }

    @Test
    public void aTapOutsideClosesItAsCancelled() {
        // Clicking the backdrop dismisses with isCancel true and reports no button click.
        sheet().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("dismiss true"), calls);
        assertEquals(decorChildren, decor.getChildCount());
    }
}
