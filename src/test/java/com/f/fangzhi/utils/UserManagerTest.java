/*
 * Checks UserManager's per-screen guide flags and its saved login, both stored through the
 * Robolectric application context.
 */
package com.f.fangzhi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void guideIsShownOnceForEachScreen() {
        // A screen starts unguided; after setIsGuided the lowercased name also matches, so lookup
        // ignores case, while other names and the empty string stay unguided.
        assertFalse(UserManager.activityIsGuided(context, "WelcomeActivity"));
        UserManager.setIsGuided(context, "WelcomeActivity");
        assertTrue(UserManager.activityIsGuided(context, "welcomeactivity"));
        assertFalse(UserManager.activityIsGuided(context, "MainActivity"));
        assertFalse(UserManager.activityIsGuided(context, ""));
    }

    @Test
    public void loggingOutBlanksTheSavedAccounts() {
        // saveLogin(true) stores the account and password held in currentUserInfo.
        UserManager.currentUserInfo.setUserAccount("reader");
        UserManager.currentUserInfo.setUserPassWord("secret1");
        UserManager.saveLogin(context, true);
        assertEquals("reader", UserManager.getAccount(context));
        assertEquals("secret1", UserManager.getPassword(context));

        UserManager.setOtherToken(context, "token");
        // saveLogin(false) blanks the saved account and also clears the other token set just
        // before.
        UserManager.saveLogin(context, false);
        assertEquals("", UserManager.getAccount(context));
        assertEquals("", UserManager.getOtherToken(context));
    }
}
