/*
 * Robolectric tests for KindsFragmentActivity's fragment hosting, using the nested fragment Shown.
 * The fgname extra "KindsFragmentActivityTest$Shown" is the binary name of Shown within this
 * package; the activity shows it in android.R.id.content with the intent extras as its arguments.
 * The first test checks that activity results reach the shown fragment and that switchContent and
 * onBackPressed walk a back stack before finishing. The second test runs the Sina Weibo sign-in
 * through ShareUtil and checks that UserManager stores the platform's token and nickname.
 */
package com.f.fangzhi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.utils.ShareUtil;
import com.f.fangzhi.utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

/** KindsFragmentActivity shows a fragment of this package by name; Shown stands for one here. */
@RunWith(RobolectricTestRunner.class)
public class KindsFragmentActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Minimal fragment with an empty view; it records the request code of any result delivered to
     * it, which the test reads.
     */
    public static class Shown extends Fragment {
        int result;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(getActivity());
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            result = requestCode;
        }
    }

    private KindsFragmentActivity open() {
        // bookid "7" travels as an extra and must reach the fragment's arguments.
        Intent intent = new Intent(app, KindsFragmentActivity.class)
                .putExtra("fgname", "KindsFragmentActivityTest$Shown").putExtra("bookid", "7");
        return Robolectric.buildActivity(KindsFragmentActivity.class, intent).setup().get();
    }

    private static Fragment shown(KindsFragmentActivity kinds) {
        // Pending transactions run first so a fragment just switched in is what findFragmentById
        // returns.
        kinds.getSupportFragmentManager().executePendingTransactions();
        return kinds.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void showsTheNamedFragmentWithTheExtrasAndWalksBack() {
        KindsFragmentActivity kinds = open();
        Shown first = (Shown) shown(kinds);
        assertEquals("7", first.getArguments().getString("bookid"));
        assertTrue(first.isVisible());

        Intent album = new Intent(Intent.ACTION_PICK);
        // The result is delivered to the activity; the assertion requires it to be forwarded to
        // the shown fragment with the same request code.
        kinds.startActivityForResult(album, 12321);
        shadowOf(kinds).receiveResult(album, Activity.RESULT_OK, new Intent());
        assertEquals(12321, first.result);

        Shown next = new Shown();
        // switchContent puts next on top of first; the first back press returns to first, and a
        // second one, with nothing left to pop, finishes the activity.
        kinds.switchContent(next);
        assertSame(next, shown(kinds));
        kinds.onBackPressed();
        assertSame(first, shown(kinds));
        assertFalse(kinds.isFinishing());
        kinds.onBackPressed();
        assertTrue(kinds.isFinishing());
    }

    @Test
    public void thirdPartySignInSavesTheAccount() {
        KindsFragmentActivity kinds = open();
        ShareUtil.Auth(kinds, ShareUtil.AUTH_SINA);
        // Idling the main looper runs the sign-in callbacks that were posted to it before the
        // token is read.
        shadowOf(Looper.getMainLooper()).idle();
        String token = ShareSDK.getPlatform(SinaWeibo.NAME).getDb().getToken();
        assertFalse(token.isEmpty());
        // The token and nickname saved through UserManager must equal those held in the platform's
        // own store.
        assertEquals(token, UserManager.getOtherToken(kinds));
        assertEquals(ShareSDK.getPlatform(SinaWeibo.NAME).getDb().getUserName(), UserManager.getOtherNick(kinds));
    }
}
