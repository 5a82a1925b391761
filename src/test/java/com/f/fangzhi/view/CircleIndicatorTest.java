/*
 * Attaches CircleIndicator to a ViewPager with a hand-written PagerAdapter and reads each dot's
 * background resource to see which dot is selected. The pages field backs getCount, so raising it
 * and calling notifyDataSetChanged checks that the indicator rebuilds its dots. A page listener
 * set on the pager before setViewPager checks that the listener still hears page changes once the
 * indicator is attached.
 */
package com.f.fangzhi.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.f.fangzhi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CircleIndicatorTest {
    /**
     * The drawables for the current dot and the other dots, compared with the resource Robolectric
     * records for each dot's background.
     */
    private static final int SELECTED = R.drawable.ci_dot_selected;
    private static final int UNSELECTED = R.drawable.ci_dot;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Read by getCount on every call, so changing it mid-test changes the page count.
     */
    private int pages = 3;

    private int dotColor(CircleIndicator indicator, int index) {
        // Child i of the indicator is the dot for page i.
        return shadowOf(indicator.getChildAt(index).getBackground()).getCreatedFromResId();
    }

    @Test
    public void theCurrentPagesDotIsSelectedAndDotsFollowThePageCount() {
        ViewPager pager = new ViewPager(context);
        PagerAdapter adapter = new PagerAdapter() {
            public int getCount() {
                return pages;
            }

            // Each page is an empty View added to the container and returned as its own key, which
            // matches the identity check in isViewFromObject.
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        pager.setAdapter(adapter);
        // the guide's own listener, set as WelcomeActivity does, keeps hearing the pages
        final List<Integer> heard = new ArrayList<Integer>();
        // Set before setViewPager, so attaching the indicator afterwards must not displace it.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                heard.add(position);
            }
        });
        CircleIndicator indicator = new CircleIndicator(context, null);
        indicator.setViewPager(pager);
        assertEquals(3, indicator.getChildCount());
        assertEquals(SELECTED, dotColor(indicator, 0));
        assertEquals(UNSELECTED, dotColor(indicator, 1));

        // Moving to page 2 swaps the selected dot and fires the listener once, with 2.
        pager.setCurrentItem(2);
        assertEquals(UNSELECTED, dotColor(indicator, 0));
        assertEquals(SELECTED, dotColor(indicator, 2));
        assertEquals(Arrays.asList(2), heard);

        // Growing to 4 pages and notifying adds a fourth unselected dot and keeps page 2 selected.
        pages = 4;
        adapter.notifyDataSetChanged();
        assertEquals(4, indicator.getChildCount());
        assertEquals(SELECTED, dotColor(indicator, 2));
        assertEquals(UNSELECTED, dotColor(indicator, 3));
    }
}
