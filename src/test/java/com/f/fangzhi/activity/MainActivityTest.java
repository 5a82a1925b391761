/*
 * Robolectric tests of MainActivity's tab fragments and back key. Before each test a security
 * manager turns System.exit into a SecurityException, and after each test the old one is put back,
 * so the exit path can be checked without ending the test JVM. One test recreates the activity and
 * counts the tab fragments. The other adds BackTab as a shown fragment and registers it as the
 * back listener. It then hides the tab, so the back key falls through to exiting the app.
 */
package com.f.fangzhi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.f.fangzhi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A tab that handles the back key, as the store tab does with its pages. */
    public static class BackTab extends Fragment implements MainActivity.FragmentBackClick {
        /**
         * Counts onBackClick calls, so the test can tell whether MainActivity asked this tab.
         */
        int asked;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(getActivity());
        }

        @Override
        public boolean onBackClick() {
            asked++;
            // Returning true reports the key as handled; the test expects the activity then not to
            // finish.
            return true;
        }
    }

    /**
     * The security manager in place before the test, put back by releaseExit.
     */
    private SecurityManager before;

    /** SystemExit ends with System.exit, which here only throws. */
    @Before
    public void trapExit() {
        before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission check, so only exit is blocked.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The message carries the status, such as System.exit(0), which the back test
                // compares.
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
    }

    @After
    public void releaseExit() {
        System.setSecurityManager(before);
    }

    @Test
    public void recreatedActivityKeepsOneOfEachTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // Opening the shelf tab after recreate is where a restored tab fragment plus a newly made
        // one would show up in the counts.
        main.findViewById(R.id.tab_shelf).performClick();
        int stores = 0, shelves = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.f.fangzhi.fragment.BookStoreFragment) stores++;
            if (f instanceof com.f.fangzhi.fragment.BookShelfFragment) shelves++;
        }
        assertEquals(1, stores);
        assertEquals(1, shelves);
    }

    @Test
    public void backAsksTheShownTabThenExitsTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BackTab tab = new BackTab();
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_content, tab).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        main.setFBackListener(tab);

        main.onBackPressed();
        assertEquals(1, tab.asked);
        assertFalse(main.isFinishing());

        main.getSupportFragmentManager().beginTransaction().hide(tab).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        // onBackPressed stops at System.exit. The asserts below can pass only if the finish and
        // the process kill happen before that call.
        try {
            main.onBackPressed();
            fail("the app exits");
        } catch (SecurityException exit) {
            assertEquals("System.exit(0)", exit.getMessage());
        }
        assertEquals("a hidden tab is not asked", 1, tab.asked);
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
