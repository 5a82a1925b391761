/*
 * Robolectric tests for the pages about another user (collections, reading experience, books) and
 * for sharing a reader quote to the readers' circle, run against StubServer. twoUsers registers
 * the accounts me and other through CommunityTest.register, but neither is logged in until login
 * runs. fromOtherPage opens OtherUserCenterFragment for other, taps one header entry and then
 * builds the activity that tap started, so the target fragment runs in a new
 * KindsFragmentActivity. Server data for either user is seeded through api calls before any page
 * opens, and rows flattens list rows into text for pattern checks.
 */
package com.f.fangzhi.fragment;

import static com.f.fangzhi.StubServer.api;
import static com.f.fangzhi.fragment.CommunityTest.register;
import static com.f.fangzhi.fragment.CommunityTest.shown;
import static com.f.fangzhi.fragment.CommunityTest.texts;
import static com.f.fangzhi.StubServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.StubServer;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.entities.UserInfo;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import lecho.lib.hellocharts.model.Column;
import rmkj.android.ggebook.reading.activity.EpubReadingActivity;
import rmkj.android.ggebook.reading.activity.ShareListener;

/** Another user's collections, experience and books, and the share to the readers' circle, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPagesTest {
    /**
     * Application context for building intents and reading started activities through its shadow.
     */
    final Application app = RuntimeEnvironment.getApplication();
    String me, other;

    @Before
    public void twoUsers() throws Exception {
        StubServer.start();
        // A blank UserInfo so that no login state from an earlier test reaches these pages.
        UserManager.currentUserInfo = new UserInfo();
        me = register("me");
        other = register("other");
    }

    void login() throws Exception {
        assertTrue(JsonParser.prepareLogin(api("login.do?loginName=" + me + "&passWord=pw1234")));
        // Saves the login to the app as well, for pages that read the stored login rather than
        // currentUserInfo alone.
        UserManager.saveLogin(app, true);
    }

    /**
     * Concatenates CommunityTest.texts of every adapter row; the patterns below expect each text
     * to be followed by "|".
     */
    static String rows(ListView lv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) b.append(texts(lv.getAdapter().getView(i, null, lv)));
        return b.toString();
    }

    /**
     * setup takes the activity through create, start and resume before returning it.
     */
    KindsFragmentActivity open(Intent intent) {
        return Robolectric.buildActivity(KindsFragmentActivity.class, intent).setup().get();
    }

    KindsFragmentActivity open(String fgname) {
        return open(new Intent(app, KindsFragmentActivity.class).putExtra("fgname", fgname));
    }

    /** Me, logged in, on the other user's page, tapping one of its header entries. */
    KindsFragmentActivity fromOtherPage(int entry) throws Exception {
        // The other user's page is opened while logged in as me, so the header entries lead to
        // views of the other user's data.
        login();
        KindsFragmentActivity page = open(new Intent(app, KindsFragmentActivity.class)
                .putExtra("fgname", "OtherUserCenterFragment").putExtra("loginName", other));
        OtherUserCenterFragment f = shown(page);
        // The page fills oui once the other user's info arrives, and the header entries are
        // clicked only after that.
        until(() -> f.oui != null);
        assertEquals("the header shows for a user who has posted nothing", View.VISIBLE, f.lv.getVisibility());
        page.findViewById(entry).performClick();
        // The tapped entry starts a new activity; it is taken from the application's shadow and
        // built here.
        return open(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theirCollectionsListAndOpenABook() throws Exception {
        // Two books are collected for the other user before the page opens.
        api("collectbook.do?bookId=1&loginName=" + other);
        api("collectbook.do?bookId=2&loginName=" + other);
        KindsFragmentActivity kinds = fromOtherPage(R.id.collectionlayout);
        CollectionFragment c = shown(kinds);
        until(() -> c.adapter != null);
        assertEquals(2, c.sbArray.size());
        // Expects the book collected second (book 2, 山居小记) to be listed first.
        assertTrue(rows(c.shelf).matches("山居小记\\|.*江边月出\\|.*"));
        // On another user's collection the per-row remove button is hidden.
        assertEquals(View.GONE, c.adapter.getView(0, null, c.shelf).findViewById(R.id.book_action).getVisibility());
        // Clicking row 0 replaces the list with a BookdetailFragment in the same activity.
        c.shelf.performItemClick(null, 0, 0);
        BookdetailFragment detail = shown(kinds);
        assertEquals("2", detail.getArguments().getString("bookid"));
    }

    @Test
    public void myCollectionRemovesABook() throws Exception {
        api("collectbook.do?bookId=1&loginName=" + me);
        login();
        CollectionFragment c = shown(open("CollectionFragment"));
        until(() -> c.adapter != null);
        // On the user's own collection the remove button is visible; clicking it removes the only
        // book.
        c.adapter.getView(0, null, c.shelf).findViewById(R.id.book_action).performClick();
        until(() -> c.sbArray.isEmpty());
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", UserManager.currentUserInfo.getCollect());
        // With the list empty, the empty-state tip is shown.
        assertEquals(View.VISIBLE, c.tvDefaultImg.getVisibility());
        assertTrue(api("favoritesList.do?loginName=" + me).contains("\"data\":[]"));
    }

    @Test
    public void collectionsOfAnUnknownUserShowTheEmptyTip() throws Exception {
        // is_other with a login name the server has never seen: the load finds nothing and must
        // show the empty tip without crashing.
        CollectionFragment c = shown(open(new Intent(app, KindsFragmentActivity.class).putExtra("fgname", "CollectionFragment")
                .putExtra("is_other", true).putExtra("loginName", "nobody" + System.nanoTime())));
        until(() -> c.tvDefaultImg.getVisibility() == View.VISIBLE);
        assertEquals(0, c.sbArray.size());
    }

    @Test
    public void theirExperienceChartsTheirCountsOnly() throws Exception {
        // Seeds one comment, one shelf book and one follow (me following other) for the other
        // user.
        api("addrecord.do?bookId=1&type=comment&title=t&content=c&star=3&loginName=" + other);
        api("addshelf.do?bookId=2&bookPartType=1&loginName=" + other);
        api("modifyrelation.do?clickUser=" + me + "&mainUser=" + other);
        KindsFragmentActivity kinds = fromOtherPage(R.id.readlayout);
        ExperienceFragment e = shown(kinds);
        until(() -> e.columnsdata != null);
        List<Column> cols = ((lecho.lib.hellocharts.view.ColumnChartView) kinds.findViewById(R.id.chart)).getColumnChartData().getColumns();
        // Eight columns, compared by the first value of each: exactly three are 1, the rest 0,
        // matching the three seeded records.
        float[] want = {0, 1, 1, 0, 0, 0, 0, 1};
        for (int i = 0; i < want.length; i++) assertEquals(want[i], cols.get(i).getValues().get(0).getValue(), 0);
        assertTrue(e.power.getText().toString().startsWith("他超过了"));
        // The follow counts read 0/1: other follows nobody and has me as the one follower.
        assertEquals("关注/粉丝 \n0/1", e.btn4.getText().toString());
        // The share button is hidden when the experience belongs to another user.
        assertEquals(View.GONE, kinds.findViewById(R.id.shareexp).getVisibility());
        // Loading another user's stats must not write a read count into the signed-in user's info.
        assertNull("their stats stay off my account", UserManager.currentUserInfo.getReadNum());
    }

    @Test
    public void myExperienceSharesAScreenshot() throws Exception {
        login();
        KindsFragmentActivity kinds = open("ExperienceFragment");
        ExperienceFragment e = shown(kinds);
        until(() -> e.columnsdata != null);
        kinds.findViewById(R.id.shareexp).performClick();
        // The share sheet is the latest dialog; its decor view is searched for the platform
        // entries.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).contains("新浪微博|微信|"));
        click(sheet, "微信");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search from v: clicks the first TextView whose text equals text and returns the
     * result of performClick, or false when no view matches.
     */
    static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void unknownUsersExperienceShowsTheServerError() throws Exception {
        login();
        // isSelf false with an unknown login name makes the page ask the server for a user it does
        // not know.
        ExperienceFragment e = shown(open(new Intent(app, KindsFragmentActivity.class).putExtra("fgname", "ExperienceFragment")
                .putExtra("isSelf", false).putExtra("loginName", "nobody")));
        until(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load leaves the chart data unset.
        assertNull(e.columnsdata);
    }

    @Test
    public void theirBookListShowsTheirStudy() throws Exception {
        // One book is put on the other user's shelf, and the list must show exactly that book.
        api("addshelf.do?bookId=1&bookPartType=1&loginName=" + other);
        KindsFragmentActivity kinds = fromOtherPage(R.id.booklistlayout);
        UserBookListFragment b = shown(kinds);
        until(() -> !b.books.isEmpty());
        assertEquals(1, b.books.size());
        assertTrue(rows(b.lv).startsWith("江边月出|"));
    }

    /** The reader's share sheet entry 书友圈 opens the page with the quote; sending posts it to the followers' feed. */
    KindsFragmentActivity fromReader(String quote) {
        // The reader activity is only constructed, not set up; its book is set by hand so sharetoF
        // has an id and name to pass on.
        EpubReadingActivity reader = Robolectric.buildActivity(EpubReadingActivity.class).get();
        reader.book = new ShelfBook();
        reader.book.setBookId("1");
        reader.book.setBookName("江边月出");
        // sharetoF starts KindsFragmentActivity with the quote; that activity is then built here.
        new ShareListener(reader, quote).sharetoF();
        return open(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void shareToTheCirclePostsToTheFriendsFeed() throws Exception {
        login();
        // other follows me, so my share is expected in other's feed.
        api("modifyrelation.do?clickUser=" + other + "&mainUser=" + me);
        KindsFragmentActivity kinds = fromReader("明月出天山");
        assertEquals("江边月出", ((TextView) kinds.findViewById(R.id.bookname)).getText().toString());
        kinds.findViewById(R.id.submit).performClick();
        // A successful send finishes the activity, and the wait uses that as its signal.
        until(kinds::isFinishing);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // list_type=2 fetches other's friends feed, which must contain the quote as a share
        // record.
        String feed = api("useractivitylist.do?list_type=2&pageIndex=0&loginName=" + other);
        assertTrue(feed, feed.contains("明月出天山") && feed.contains("\"type\":\"share\""));
    }

    @Test
    public void shareToTheCircleNeedsLoginAndText() throws Exception {
        // Nobody is logged in yet and the quote is blank, so the login check and the empty-text
        // check can be hit in turn.
        KindsFragmentActivity kinds = fromReader(" ");
        kinds.findViewById(R.id.submit).performClick();
        assertEquals("暂未登录 无法分享到书友圈", ShadowToast.getTextOfLatestToast());
        login();
        kinds.findViewById(R.id.submit).performClick();
        // After login only the blank text is refused, and the activity must stay open.
        assertEquals("分享理由不能为空哦", ShadowToast.getTextOfLatestToast());
        assertFalse(kinds.isFinishing());
    }
}
