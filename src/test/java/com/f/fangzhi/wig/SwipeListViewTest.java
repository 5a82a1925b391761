/*
 * Drives SwipeListView with synthetic touch sequences. showList gives it two rows, each a
 * FrameLayout with a back view under an opaque front view. The listener logs each callback's name
 * and arguments into calls, except onMove and onChangeSwipeMode. Tests swipe or tap, then compare
 * that log and the front views' translationX.
 */
package com.f.fangzhi.wig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.f.fangzhi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwipeListViewTest {
    private final List<String> calls = new ArrayList<String>();
    private SwipeListView list;

    @Before
    public void showList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new SwipeListView(activity, null);
        list.setAdapter(new ArrayAdapter<String>(activity, 0, Arrays.asList("书一", "书二")) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout row = new FrameLayout(parent.getContext());
                TextView back = new TextView(parent.getContext());
                back.setId(R.id.swipelist_backview);
                back.setText("还书");
                TextView front = new TextView(parent.getContext());
                front.setId(R.id.swipelist_frontview);
                front.setText(getItem(position));
                front.setBackgroundColor(0xffffffff);
                row.addView(back, new FrameLayout.LayoutParams(-1, 60));
                row.addView(front, new FrameLayout.LayoutParams(-1, 60));
                return row;
            }
        });
        // A dynamic proxy implements every listener method at once. Methods returning int get -1,
        // and every other call returns null.
        list.setSwipeListViewListener((SwipeListViewListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SwipeListViewListener.class}, (proxy, method, args) -> {
                    if (!method.getName().matches("onMove|onChangeSwipeMode")) {
                        calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    }
                    return method.getReturnType() == int.class ? -1 : null;
                }));
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        // Callbacks fired during the first layout are dropped, so each test sees only the ones it
        // causes.
        calls.clear();
    }

    private void swipe(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // The drag is split into four x positions a quarter apart: for 300 to 40 the step is -65,
        // giving 300, 235, 170, 40. Every event uses y 20, which lies inside the 60-pixel-high row
        // 0.
        float[] xs = {fromX, fromX + (toX - fromX) / 4, fromX + (toX - fromX) / 2, toX};
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], 20, 0));
        for (int i = 1; i < xs.length; i++) {
            // Moves are 100 ms apart and the up comes at 400 ms, so the list sees a drag with a
            // measurable speed.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, xs[i], 20, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, toX, 20, 0));
        // Idling for a simulated second lets the open or close animation finish before the front
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View front(int row) {
        return list.getChildAt(row).findViewById(R.id.swipelist_frontview);
    }

    @Test
    public void swipingARowOpensItAndSwipingBackClosesIt() {
        // A 260-pixel leftward swipe opens row 0: its front ends at minus the list width, while
        // row 1 stays at 0.
        swipe(300, 40);
        assertEquals(Arrays.asList("onStartOpen[0, 0, false]", "onOpened[0, false]"), calls);
        assertEquals(-list.getWidth(), front(0).getTranslationX(), 0.5f);
        assertEquals(0f, front(1).getTranslationX(), 0f);

        calls.clear();
        // Swiping right on the opened row closes it, and its front returns to 0.
        swipe(40, 300);
        assertEquals(Arrays.asList("onStartClose[0, true]", "onClosed[0, false]"), calls);
        assertEquals(0f, front(0).getTranslationX(), 0.5f);
    }

    @Test
    public void tapsOnAnOpenedRowReachTheListenerWithItsPosition() {
        swipe(300, 40);
        calls.clear();
        // The tap at y 20 hits row 0, whose front has slid away, so its back view is clicked. The
        // tap at y 80 lands on the closed row 1, so its front view is clicked.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 20, 0));
        shadowOf(Looper.getMainLooper()).idle();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_DOWN, 100, 80, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 80, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onClickBackView[0]", "onClickFrontView[1]"), calls);
    }
}
