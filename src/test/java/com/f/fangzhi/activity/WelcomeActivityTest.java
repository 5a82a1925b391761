/*
 * Robolectric tests of WelcomeActivity's two start-up paths. On a first run it shows a three-page
 * guide; after the enter button it marks itself guided in UserManager and opens MainActivity. On
 * later runs it logs in with the saved account and password, which go over HTTP to StubServer,
 * before it opens MainActivity. Both paths move the main looper by hand through idle. The login
 * path also sleeps in real time, so network work off the main thread can finish.
 */
package com.f.fangzhi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.f.fangzhi.R;
import com.f.fangzhi.StubServer;
import com.f.fangzhi.entities.UserInfo;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedOut() {
        // currentUserInfo is static, so each test starts from an empty user rather than one left
        // logged in by an earlier test.
        UserManager.currentUserInfo = new UserInfo();
    }

    @Test
    public void firstRunShowsTheGuideThenTheMainScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.guide_pager);
        assertEquals(3, pager.getAdapter().getCount());

        pager.setCurrentItem(2, false);
        idle(1000);
        View slide = welcome.findViewById(R.id.guide_slide);
        // Example: a 1000px parent and a 200px slide give 400. If 140dp converts to 140px, the
        // expected top is 260.
        int centred = (((View) slide.getParent()).getHeight() - slide.getHeight()) / 2;
        assertEquals("the last page's word slides up 140dp", centred - Util.dpToPx(app, 140), slide.getTop());

        welcome.findViewById(R.id.guide_enter).performClick();
        assertTrue(UserManager.activityIsGuided(app, WelcomeActivity.class.getName()));
        idle(2000);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void savedAccountLogsInAtStartOnlyWithTheRightPassword() throws Exception {
        StubServer.start();
        try (InputStream in = new URL("http://www.reader.example/app/mobilereader/register.do?loginName=welcome1&passWord=secret1").openStream()) {
            // Reading the response to the end makes the registration finish before the account is
            // saved.
            in.readAllBytes();
        }
        // Marking the welcome screen as guided skips the guide, so start-up goes straight to the
        // saved-account login.
        UserManager.setIsGuided(app, WelcomeActivity.class.getName());
        UserManager.saveAccount(app, "welcome1");

        UserManager.savePassword(app, "wrong11");
        // A wrong password still ends at the main screen, only without a login.
        startToMain();
        assertFalse(UserManager.isLogin());

        UserManager.savePassword(app, "secret1");
        startToMain();
        assertTrue(UserManager.isLogin());
        assertEquals("welcome1", UserManager.currentUserInfo.getUserAccount());
    }

    /** Starts the app on a later run and lets it go on (over real HTTP) until it opens the main screen. */
    private void startToMain() throws InterruptedException {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = null;
        // Each round sleeps 10ms of real time, then moves the looper on 50ms, for up to 200 rounds
        // (about 2s real, 10s of looper time). getNextStartedActivity consumes the intent, so the
        // second start does not see the first one's.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(10);
            idle(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the main screen opens", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
