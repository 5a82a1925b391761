/*
 * Exercises the user-centre tab of MainActivity and the standalone collect and buy pages against
 * StubServer. A @Before hook starts the server, clears the current user and registers a fresh
 * account for each test. Tests seed favourites or purchases through api, log in through
 * JsonParser.prepareLogin and only then open the UI. The static helpers register, login and
 * rowText are also imported by other fragment tests. Loads are awaited with until, and pull starts
 * a pull-to-refresh directly, counting completions through a hook.
 */
package com.f.fangzhi.fragment;

import static com.f.fangzhi.StubServer.api;
import static com.f.fangzhi.StubServer.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.StubServer;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.activity.MainActivity;
import com.f.fangzhi.entities.UserInfo;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandlerHook;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The "me" tab and the book lists it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /**
     * The account registered before each test; it is not logged in until a test calls login.
     */
    String me;

    @Before
    public void newUser() throws Exception {
        StubServer.start();
        // Replacing the static currentUserInfo drops any login state that an earlier test left in
        // UserManager.
        UserManager.currentUserInfo = new UserInfo();
        me = register();
    }


    static String register() throws Exception {
        // nanoTime makes names unique across tests that share one server, so each call creates a
        // new account; every account uses the password that login sends.
        String name = "uc" + System.nanoTime();
        api("register.do?loginName=" + name + "&passWord=pw1234");
        return name;
    }

    static void login(String name) throws Exception {
        UserManager.currentUserInfo = new UserInfo();
        // The login reply goes to JsonParser.prepareLogin, and the test fails at once if that
        // returns false, so later steps never run logged out.
        assertTrue(JsonParser.prepareLogin(api("login.do?loginName=" + name + "&passWord=pw1234")));
    }


    /** Row i of the list (after its header) as the adapter draws it. */
    static TextView rowText(ListView lv, int position, int id) {
        // Passing null as convertView inflates a new row for each call; position 0 is the header,
        // so 1 is the first book.
        return (TextView) lv.getAdapter().getView(position, null, lv).findViewById(id);
    }

    static UserCenterFragment meTab(MainActivity main) {
        // Clicking the tab and then executing pending transactions attaches the fragment
        // synchronously, and scanning every fragment finds it whatever its container or tag.
        main.findViewById(R.id.tab_user).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment) {
                return (UserCenterFragment) f;
            }
        }
        throw new AssertionError("no user centre");
    }

    /** Starts the list's pull-to-refresh (its scroll animation never ends under Robolectric); counts refreshComplete. */
    static int[] pull(PtrFrameLayout ptr) throws Exception {
        // A one-element array lets the anonymous hook bump a count that the caller reads after
        // this method returns.
        final int[] ended = {0};
        ptr.setRefreshCompleteHook(new PtrUIHandlerHook() {
            @Override
            public void run() {
            }

            @Override
            public void reset() {
                ended[0]++;
            }
        });
        // Reflection reaches the private mPtrHandler so that onRefreshBegin can be called
        // directly, starting the fragment's reload without the scroll gesture.
        Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((PtrHandler) handler.get(ptr)).onRefreshBegin(ptr);
        return ended;
    }

    static String nextPage(Activity activity) {
        // Pops the next started intent, asserts that it targets KindsFragmentActivity and returns
        // the fragment it asks for; if nothing was started, getNextStartedActivity returns null
        // and the call fails.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(KindsFragmentActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("fgname");
    }

    @Test
    public void collectedBooksListedDeletedAndOpened() throws Exception {
        api("collectbook.do?bookId=2&loginName=" + me);
        api("collectbook.do?bookId=3&loginName=" + me);
        login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final UserCenterFragment uc = meTab(main);
        // 3 is the header plus the two collected books.
        until(() -> uc.lv.getAdapter().getCount() == 3);
        assertEquals(me, ((TextView) uc.lv.findViewById(R.id.uc_nikename)).getText().toString());
        // Position 1 holds book 3, the one collected later, as the click below confirms; after the
        // refresh the newest book 4 also comes first.
        assertEquals("Notes on Reading", rowText(uc.lv, 1, R.id.book_name).getText().toString());

        uc.lv.performItemClick(null, 1, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("BookdetailFragment", detail.getStringExtra("fgname"));
        assertEquals("3", detail.getStringExtra("bookid"));

        // On the collect list, book_action removes the favourite. The toast, the user's collect
        // count of "1" and the server's list then agree that book 3 is gone and book 2 remains.
        rowText(uc.lv, 1, R.id.book_action).performClick();
        until(() -> uc.collects.size() == 1);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", UserManager.currentUserInfo.getCollect());
        assertTrue(api("favoritesList.do?loginName=" + me).contains("\"bookId\":\"2\""));
        assertFalse(api("favoritesList.do?loginName=" + me).contains("\"bookId\":\"3\""));

        // a pull to refresh reloads the list and ends
        api("collectbook.do?bookId=4&loginName=" + me);
        // Book 4 was added on the server only, so it appears only after the refresh; the count of
        // 3 includes the header.
        final int[] ended = pull(uc.ptr);
        until(() -> ended[0] == 1);
        assertEquals(3, uc.lv.getCount());
        assertEquals("小树", uc.collects.get(0).getBookName());
    }

    @Test
    public void boughtBooksAfterAnAllowedPurchase() throws Exception {
        login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final UserCenterFragment uc = meTab(main);
        // collectFirst clearing marks the first collect load as done. After switching to uc_buy,
        // buyFirst is awaited the same way; a count of 1 is the header alone, with the empty
        // message shown.
        until(() -> !uc.collectFirst);
        uc.lv.findViewById(R.id.uc_buy).performClick();
        until(() -> !uc.buyFirst);
        assertEquals(1, uc.lv.getAdapter().getCount());
        assertEquals("暂无数据", uc.nodata.getText().toString());

        // the app's buy request: paid book 2 is refused for want of coins, free book 1 is allowed
        UserCenterFragment.buy("2", new UserCenterFragment$UserBuyAdapter$2(uc.buyAdapter));
        until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        UserCenterFragment.buy("1", new UserCenterFragment$UserBuyAdapter$2(uc.buyAdapter));
        until(() -> "购买成功！".equals(ShadowToast.getTextOfLatestToast()));
        final int[] ended = pull(uc.ptr);
        until(() -> ended[0] == 1);
        // Header plus book 1, which was bought a moment ago.
        assertEquals(2, uc.lv.getCount());
        assertEquals("江边月出", rowText(uc.lv, 1, R.id.book_name).getText().toString());

        // Trying to buy the same book again from its row is refused with the already-bought toast.
        rowText(uc.lv, 1, R.id.book_action).performClick();
        until(() -> "已购买过该书".equals(ShadowToast.getTextOfLatestToast()));

        // Switching back to collect puts collectAdapter in place; because of the list header,
        // getAdapter returns a HeaderViewListAdapter, so the wrapped adapter is the one compared.
        uc.lv.findViewById(R.id.uc_collect).performClick();
        assertTrue(uc.isCollect);
        assertEquals(uc.collectAdapter, ((android.widget.HeaderViewListAdapter) uc.lv.getAdapter()).getWrappedAdapter());
    }

    @Test
    public void theOtherBookPagesListTheSameBooks() throws Exception {
        // Seeds one purchase (book 1) and one favourite (book 2), so each page below should show
        // exactly one book.
        api("buyBook.do?bookId=1&loginName=" + me);
        api("collectbook.do?bookId=2&loginName=" + me);
        login(me);
        for (String page : new String[]{"PersionalCollectFragment", "PersionalBuyFragment", "UserBuyFragment"}) {
            KindsFragmentActivity kinds = Robolectric.buildActivity(KindsFragmentActivity.class,
                    new Intent().putExtra("fgname", page)).setup().get();
            final ListView lv = (ListView) kinds.findViewById(R.id.ucflist);
            final int header = lv.getHeaderViewsCount();
            // Header and footer counts are subtracted, so the check holds whether or not a page
            // adds those views.
            until(() -> lv.getAdapter().getCount() - lv.getFooterViewsCount() == header + 1);
            // The collect page shows book 2, and both buy pages show book 1.
            assertEquals(page.equals("PersionalCollectFragment") ? "山居小记" : "江边月出",
                    rowText(lv, header, R.id.book_name).getText().toString());
            lv.performItemClick(null, header, 0);
            assertEquals("BookdetailFragment", nextPage(kinds));
        }
    }

    @Test
    public void entriesOpenThePersonalPagesOrTheLogin() throws Exception {
        // Nobody is logged in yet, since @Before cleared the user, so the header shows the login
        // prompt and an entry leads to LoginFragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserCenterFragment uc = meTab(main);
        assertEquals("点击登录", ((TextView) uc.lv.findViewById(R.id.uc_nikename)).getText().toString());
        assertEquals("暂未登录", uc.nodata.getText().toString());
        uc.lv.findViewById(R.id.uc_borrow).performClick();
        assertEquals("LoginFragment", nextPage(main));

        login(me);
        // After login has set the user, delivering request code 1 with RESULT_OK brings the
        // fragment into the logged-in state; the wait on collectFirst shows that its first load
        // finished.
        uc.onActivityResult(1, Activity.RESULT_OK, null);
        until(() -> !uc.collectFirst);
        // ids and pages are parallel arrays: the i-th view must open the i-th page, and both
        // uc_user and uc_data lead to UserDataFragment.
        int[] ids = {R.id.uc_user, R.id.uc_data, R.id.uc_focus, R.id.uc_fans, R.id.uc_exp, R.id.uc_note, R.id.uc_borrow,
                R.id.uc_setting, R.id.uc_mycollect, R.id.uc_mybuy, R.id.uc_buyrecord};
        String[] pages = {"UserDataFragment", "UserDataFragment", "UserFoucusFragment", "UserFansFragment", "ExperienceFragment",
                "UserNoteFragment", "UserBorrowFragment", "UserSettingFragment", "PersionalCollectFragment", "PersionalBuyFragment",
                "UserBuyFragment"};
        for (int i = 0; i < ids.length; i++) {
            uc.lv.findViewById(ids[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(pages[i], next.getStringExtra("fgname"));
            // Every entry marks the page as the user's own and passes the login name of the
            // signed-in account.
            assertFalse(next.getBooleanExtra("is_other", true));
            assertTrue(next.getBooleanExtra("isSelf", false));
            assertEquals(me, next.getStringExtra("loginname"));
        }
    }
}
