/*
 * Checks that GridViewWithHeaderAndFooter wraps its adapter so a header spans a whole row. With 3
 * columns, one header and 4 items, the wrapped adapter exposes header-row slots and cell slots,
 * and the cells are laid out below the header.
 */
package com.f.fangzhi.wig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GridViewWithHeaderAndFooterTest {
    @Test
    public void aHeaderTakesAWholeRowAndTheCellsStartBelowIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GridViewWithHeaderAndFooter grid = new GridViewWithHeaderAndFooter(activity, null);
        grid.setNumColumns(3);
        TextView header = new TextView(activity);
        header.setText("书架");
        grid.addHeaderView(header);
        grid.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("b0", "b1", "b2", "b3")));
        activity.setContentView(grid);
        shadowOf(Looper.getMainLooper()).idle();

        ListAdapter adapter = grid.getAdapter();
        // The header row takes 3 slots, one per column. The 4 items round up to 2 rows of 3,
        // giving 3 + 6 = 9.
        assertEquals(3 + 6, adapter.getCount());
        // Slots 1 and 2 are padding beside the header. Items start at slot 3, so b3 is slot 6 and
        // slot 7 is padding that ends the last row.
        assertNull(adapter.getItem(1));
        assertEquals("b0", adapter.getItem(3));
        assertEquals("b3", adapter.getItem(6));
        assertNull(adapter.getItem(7));
        // The header sits in a wrapper as wide as the grid, and that wrapper is the grid's first
        // child; the first cell row starts where it ends.
        assertEquals(grid.getWidth(), ((View) header.getParent()).getWidth());
        assertEquals(header.getParent(), grid.getChildAt(0));
        assertEquals(grid.getChildAt(0).getBottom(), grid.getChildAt(3).getTop());
    }
}
