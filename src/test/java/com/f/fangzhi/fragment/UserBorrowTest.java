/*
 * Drives UserBorrowFragment inside KindsFragmentActivity against StubServer. Users and borrow
 * requests are seeded through api calls, and the test then clicks rows that the fragment's adapter
 * draws. Each test starts the server, registers fresh users and logs in as the user whose view is
 * checked before it opens the fragment, so login must come before open. Loads finish
 * asynchronously and are awaited with until on the fragment's borrowList. Server state is
 * cross-checked afterwards with direct api calls.
 */
package com.f.fangzhi.fragment;

import static com.f.fangzhi.StubServer.api;
import static com.f.fangzhi.fragment.UserCenterTest.login;
import static com.f.fangzhi.fragment.UserCenterTest.register;
import static com.f.fangzhi.StubServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.StubServer;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.utils.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Borrowing between readers: the owner accepts a request, the borrower cancels one. */
@RunWith(RobolectricTestRunner.class)
public class UserBorrowTest {

    /**
     * Builds the host activity with the fgname extra that names the fragment and runs pending
     * transactions so the fragment is attached. It then looks the fragment up in the content
     * container, and the cast assumes that extra makes KindsFragmentActivity place a
     * UserBorrowFragment there.
     */
    static UserBorrowFragment open() {
        KindsFragmentActivity kinds = Robolectric.buildActivity(KindsFragmentActivity.class,
                new Intent().putExtra("fgname", "UserBorrowFragment")).setup().get();
        kinds.getSupportFragmentManager().executePendingTransactions();
        return (UserBorrowFragment) kinds.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Asks the adapter for a new view of the position, passing null as convertView, so a row can
     * be read and clicked without relying on which children the ListView has laid out.
     */
    static View row(UserBorrowFragment f, int position) {
        return f.listView.getAdapter().getView(position, null, f.listView);
    }

    @Test
    public void ownerAcceptsAndBorrowerCancels() throws Exception {
        StubServer.start();
        // Two owners of the same book and one reader who asks both of them for it, so the reader
        // later holds two borrow records with different outcomes.
        String owner = register(), other = register(), reader = register();
        // both owners hold the crowdfunded book 4 (a paid book the reader lacks)
        api("crowdfundingFree.do?bookId=4&loginName=" + owner);
        api("crowdfundingFree.do?bookId=4&loginName=" + other);
        api("addBorrowRead.do?bookId=4&loginName=" + reader + "&lendName=" + owner);
        api("addBorrowRead.do?bookId=4&loginName=" + reader + "&lendName=" + other);

        login(owner);
        final UserBorrowFragment lend = open();
        // The owner sees only the request addressed to them, so the lend list holds one row.
        until(() -> lend.borrowList.size() == 1);
        assertTrue(((TextView) row(lend, 0).findViewById(R.id.book_author)).getText().toString().contains("申请中"));
        row(lend, 0).findViewById(R.id.borrow_agree).performClick();
        // Waits for status "2", the state this test treats as accepted; the isEmpty guard covers
        // the moment the list is empty while it reloads.
        until(() -> "2".equals(lend.borrowList.isEmpty() ? null : lend.borrowList.get(0).getStatus()));
        assertEquals("已同意借阅", ShadowToast.getTextOfLatestToast());
        assertTrue(api("booklist.do?loginName=" + reader).contains("\"bookPartType\":\"3\""));

        login(reader);
        final UserBorrowFragment mine = open();
        // The reader lends nothing, so the default tab ends on its empty message; inTab then
        // switches to the requests the reader made.
        until(() -> mine.reload.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", mine.reload.getText().toString());
        mine.inTab.performClick();
        until(() -> mine.borrowList.size() == 2);
        // the accepted one can't be cancelled: the row stays
        JsonParser.errorMsg = "";
        row(mine, 1).findViewById(R.id.borrow_cancel).performClick();
        until(() -> "取消失败".equals(JsonParser.errorMsg));
        assertEquals(2, mine.borrowList.size());
        // Row 0 is the still-pending request to the other owner; cancelling it leaves only the
        // accepted record, whose status is "2".
        row(mine, 0).findViewById(R.id.borrow_cancel).performClick();
        until(() -> mine.borrowList.size() == 1);
        assertEquals("取消成功。", ShadowToast.getTextOfLatestToast());
        assertEquals("2", mine.borrowList.get(0).getStatus());
        // Splitting on "recordID" gives two parts only when exactly one record remains on the
        // server.
        assertTrue(api("resultLendAndBorrow.do?type=borrow&loginName=" + reader).split("recordID").length == 2);

        // a failed load-more waits for a tap on the footer instead of asking again at once
        new ListCallback(mine, 1).onFailure(null, "");
        assertEquals("加载失败，点击加载更多", mine.more.getText().toString());
        // The sleep and looper idle give any delayed retry time to run; the list still holds one
        // row, so no retry happened.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, mine.borrowList.size());
    }

    @Test
    public void footerLoadsNothingAfterTheLastPage() throws Exception {
        StubServer.start();
        String owner = register();
        api("crowdfundingFree.do?bookId=4&loginName=" + owner);
        // 21 requests from fresh readers is one more than the 20 rows of the first load, so the
        // footer click must fetch a second page that holds a single row.
        for (int i = 0; i < 21; i++) {
            api("addBorrowRead.do?bookId=4&loginName=" + register() + "&lendName=" + owner);
        }
        login(owner);
        final UserBorrowFragment lend = open();
        until(() -> lend.borrowList.size() == 20);
        lend.footer.performClick();
        until(() -> "全部数据加载完毕".equals(lend.more.getText().toString()));
        assertEquals(21, lend.borrowList.size());
        // A second footer click after the last page must add nothing; the sleep and idle let any
        // request it started finish before the count is checked.
        lend.footer.performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(21, lend.borrowList.size());
    }
}
