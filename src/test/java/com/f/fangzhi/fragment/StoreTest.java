/*
 * Robolectric tests for the web store inside MainActivity, run against StubServer. openStore
 * builds MainActivity and takes the BookStoreFragment shown in R.id.main_content. send calls the
 * page's Java bridge object by reflection, as the page's script would, then runs pending child
 * transactions and returns the fragment now in storeframe. The tests walk JSON messages to the
 * book detail, crowdfunding list and detail, and the cart activity, then check back handling of
 * the web history and the crowdfunding praise, share, trial, comment and logged-out paths. newUser
 * and clickIn are static so ShoppingCartTest can use them.
 */
package com.f.fangzhi.fragment;

import static com.f.fangzhi.StubServer.api;
import static com.f.fangzhi.StubServer.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.StubServer;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.activity.MainActivity;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.entities.UserInfo;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.HttpException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;


/** The store page's bridge and crowdfunding, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The URL the store web view loads first; the back tests push it into the history as the home
     * page.
     */
    static final String HOME = "http://www.bookstore.example/app/index.jhtml?app=1";
    String me;
    /**
     * Kept so tests can pause and resume MainActivity and read activities it starts.
     */
    ActivityController<MainActivity> controller;
    /**
     * The store fragment whose web view and child fragment manager the tests drive.
     */
    BookStoreFragment store;

    @Before
    public void loggedIn() throws Exception {
        StubServer.start();
        UserManager.currentUserInfo = new UserInfo();
        me = newUser();
    }

    /** A new account, logged in. */
    static String newUser() throws Exception {
        // nanoTime makes the login name unique for each call, so registration does not meet an
        // existing account.
        String name = "c" + System.nanoTime();
        api("register.do?loginName=" + name + "&passWord=pw1234");
        assertTrue(JsonParser.prepareLogin(api("login.do?loginName=" + name + "&passWord=pw1234")));
        return name;
    }



    private void openStore() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        store = (BookStoreFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /** What the store page's link sends through window.androidJsInterface. */
    private Fragment send(String json) throws Exception {
        // The object registered under "androidJsInterface" is read from the web view's shadow;
        // sendToAndroid is found by reflection because its class is not visible here.
        Object bridge = shadowOf(store.webview).getJavascriptInterface("androidJsInterface");
        bridge.getClass().getMethod("sendToAndroid", String.class).invoke(bridge, json);
        // The bridge only schedules child fragment changes, so they are executed before storeframe
        // is read.
        store.getChildFragmentManager().executePendingTransactions();
        return store.getChildFragmentManager().findFragmentById(R.id.storeframe);
    }

    static View clickIn(View root, int id) {
        View v = root.findViewById(id);
        // performClick returns true only when the view has a click listener, so a button without
        // one fails the test here.
        assertTrue(v.performClick());
        return v;
    }

    @Test
    public void storeBridgeOpensTheBookCrowdfundingAndCartAndBackWalksTheStore() throws Exception {
        String page = api("/app/index.jhtml?app=1");
        // The served store pages must contain the exact send calls that the bridge tests below
        // imitate.
        assertTrue(page.contains("send({\"bookid\":\"1\"})") && page.contains("send({\"shoppingcart\":1})") && page.contains("send({\"crowdfunding\":1})"));
        assertTrue(api("/crowdfunding_0_0.jhtml?app=1").contains("send({\"cid\":\"1\"})"));
        openStore();
        assertEquals(HOME, shadowOf(store.webview).getLastLoadedUrl());

        Fragment book = send("{\"bookid\":\"2\"}");
        assertTrue(book instanceof BookdetailFragment);
        assertEquals("2", book.getArguments().getString("bookid"));
        // Back pops the book detail from the child back stack, leaving storeframe empty.
        controller.get().onBackPressed();
        store.getChildFragmentManager().executePendingTransactions();
        assertEquals(null, store.getChildFragmentManager().findFragmentById(R.id.storeframe));
        assertEquals("1", send("{\"cid\":\"1\"}").getArguments().getString("cid"));
        assertTrue(send("{\"crowdfunding\":1}") instanceof AllTheChipsFragment);

        send("{\"shoppingcart\":1}");
        // The cart message does not use storeframe; it starts KindsFragmentActivity for
        // ShoppingCartFragment.
        Intent cart = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(KindsFragmentActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("ShoppingCartFragment", cart.getStringExtra("fgname"));

        // the web pages: back returns to the first page from a page off the home list, and is not
        // taken on a home page (its history is cleared)
        store.getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ShadowWebView web = shadowOf(store.webview);
        web.pushEntryToHistory(HOME);
        web.pushEntryToHistory("http://www.bookstore.example/app/index.jhtml?app=1#book2");
        // From an anchor of the home page, back is handled and returns true.
        assertTrue(store.onBackClick());
        web.pushEntryToHistory("http://www.bookstore.example/222/index.jhtml?app=1");
        // On a page under another path, back is not taken and the history is cleared.
        assertFalse(store.onBackClick());
        assertTrue(web.wasClearHistoryCalled());
    }

    @Test
    public void crowdfundingListDetailPraiseShareTryReadAndComment() throws Exception {
        openStore();
        AllTheChipsFragment list = (AllTheChipsFragment) send("{\"crowdfunding\":1}");
        // The server lists one crowdfunding item; the wait ends once the adapter holds it.
        until(() -> list.adapter.getCount() == 1);
        assertEquals("众筹出版《小树》", list.adapter.getItem(0).getTitle());
        list.listView.performItemClick(null, 0, 0);
        store.getChildFragmentManager().executePendingTransactions();
        AllTheChipsDetailFragment detail = (AllTheChipsDetailFragment) store.getChildFragmentManager().findFragmentById(R.id.storeframe);
        until(() -> detail.model != null);
        // The praise button's root view is the header holding the title, try-read and comment
        // controls.
        View header = detail.mPraise.getRootView();
        assertEquals("众筹出版《小树》", ((TextView) header.findViewById(R.id.all_title)).getText().toString());

        clickIn(detail.mPraise, R.id.all_praise);
        // The first praise raises the count to 1; the second is refused with a toast and leaves
        // the count alone.
        until(() -> "点赞(1)".equals(detail.mPraise.getText().toString()));
        detail.mPraise.performClick();
        until(() -> "您已点赞过".equals(ShadowToast.getTextOfLatestToast()));

        // shared once through the share sheet: reported once when the page shows again
        detail.mShare.performClick();
        ViewGroup sheet = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Taps the first entry of the share sheet.
        sheet.getChildAt(0).performClick();
        // The share is reported when the page resumes after the sheet, raising the count to 1.
        controller.pause().resume();
        until(() -> "分享(1)".equals(detail.mShare.getText().toString()));
        // A second resume must not report the share again; the sleep and looper idle give a late
        // reply time to land before the count is checked.
        controller.pause().resume();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享(1)", detail.mShare.getText().toString());
        assertTrue(api("crowdfundingList.do?").contains("\"usersshare\":\"1\""));

        // Try-read adds the crowdfunded book, id 4, to the server shelf and to the local database.
        clickIn(header, R.id.all_try_read);
        until(() -> "已加入书架".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api("booklist.do?loginName=" + me).contains("小树"));
        assertEquals("小树", ((ShelfBook) DbUtils.create(app).findFirst(Selector.from(ShelfBook.class).where("bookId", "=", "4"))).getBookName());

        clickIn(header, R.id.all_comment);
        store.getChildFragmentManager().executePendingTransactions();
        View write = store.getChildFragmentManager().findFragmentById(R.id.storeframe).getView();
        ((EditText) write.findViewById(R.id.displayText)).setText("支持小树");
        // Submitting the comment returns storeframe to the same detail fragment, whose comment
        // count then reads 1.
        clickIn(write, R.id.submit);
        until(() -> store.getChildFragmentManager().findFragmentById(R.id.storeframe) == detail);
        assertEquals("评论(1)", ((TextView) header.findViewById(R.id.all_comment)).getText().toString());
        assertTrue(api("crowdfundReplyList.do?cid=1").contains("支持小树"));
    }

    @Test
    public void crowdfundingRefusesTheLoggedOutAndReportsAFailedPage() throws Exception {
        openStore();
        AllTheChipsFragment list = (AllTheChipsFragment) send("{\"crowdfunding\":1}");
        until(() -> list.adapter.getCount() == 1);
        // page is set to 1 to mimic a load of page 1 in flight; the failure must step it back to 0
        // so that page is requested again.
        list.page = 1;
        new AllTheChipsRequestCallback(list, 2).onFailure(new HttpException(0, ""), "");
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals("the failed page is asked again", 0, list.page);

        // A blank UserInfo logs the user out before the detail opens.
        UserManager.currentUserInfo = new UserInfo();
        AllTheChipsDetailFragment detail = (AllTheChipsDetailFragment) send("{\"cid\":\"1\"}");
        until(() -> detail.model != null);
        clickIn(detail.mPraise.getRootView(), R.id.all_comment);
        assertEquals("暂未登录 无法评论", ShadowToast.getTextOfLatestToast());
        clickIn(detail.mPraise.getRootView(), R.id.all_try_read);
        assertEquals("暂未登录 无法添加", ShadowToast.getTextOfLatestToast());
        // The refused comment and try-read leave the detail in place.
        assertEquals(detail, store.getChildFragmentManager().findFragmentById(R.id.storeframe));
    }
}
