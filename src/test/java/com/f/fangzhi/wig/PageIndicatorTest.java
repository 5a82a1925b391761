/*
 * Tests two pager indicators against a ViewPager built by pager(). TabPageIndicator must build one
 * tab per page and keep the selected tab in step with the pager in both directions. It must also
 * report a tap on the already selected tab as a reselection. LinePageIndicator must carry its
 * current page through onSaveInstanceState and a Parcel round trip.
 */
package com.f.fangzhi.wig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageIndicatorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each page is a bare TextView that is added to the container and removed on destroy.
     * isViewFromObject compares by identity because instantiateItem returns the view itself as the
     * key object.
     */
    static ViewPager pager(Context context, final String... titles) {
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return titles.length;
            }

            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                container.addView(page);
                return page;
            }

            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        return pager;
    }

    @Test
    public void tabsFollowThePagerAndATapOnATabTurnsIt() {
        ViewPager pager = pager(context, "书评", "好友", "附近");
        TabPageIndicator tabs = new TabPageIndicator(context);
        tabs.setViewPager(pager);
        final List<Integer> reselected = new ArrayList<Integer>();
        tabs.setOnTabReselectedListener(new TabPageIndicator.OnTabReselectedListener() {
            public void onTabReselected(int position) {
                reselected.add(position);
            }
        });
        // The indicator's first child is the strip holding one tab view per page, in page order.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        assertEquals(3, strip.getChildCount());
        assertEquals("好友", ((TextView) strip.getChildAt(1)).getText().toString());
        assertTrue(strip.getChildAt(0).isSelected());

        // Setting the pager's page moves the selection to tab 2 and clears tab 0 without any tap.
        pager.setCurrentItem(2);
        assertTrue(strip.getChildAt(2).isSelected());
        assertFalse(strip.getChildAt(0).isSelected());

        // The first tap on tab 1 only turns the pager, so the reselect list stays empty. The
        // second tap, on the now selected tab, fires onTabReselected(1).
        strip.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(strip.getChildAt(1).isSelected());
        assertEquals(new ArrayList<Integer>(), reselected);
        strip.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), reselected);
    }

    @Test
    public void lineIndicatorFollowsThePagerAndKeepsThePageInItsSavedState() {
        ViewPager pager = pager(context, "一", "二", "三");
        LinePageIndicator line = new LinePageIndicator(context, null);
        line.setViewPager(pager);
        pager.setCurrentItem(2);
        // The saved state holds the pager's current page, 2 here.
        LinePageIndicator.SavedState state = (LinePageIndicator.SavedState) line.onSaveInstanceState();
        assertEquals(2, state.currentPage);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel is rewound to 0 so CREATOR reads back what writeToParcel wrote. A fresh
        // indicator with no pager then restores page 2 and saves it again unchanged.
        parcel.setDataPosition(0);
        LinePageIndicator restored = new LinePageIndicator(context, null);
        restored.onRestoreInstanceState(LinePageIndicator.SavedState.CREATOR.createFromParcel(parcel));
        assertEquals(2, ((LinePageIndicator.SavedState) restored.onSaveInstanceState()).currentPage);
    }
}
