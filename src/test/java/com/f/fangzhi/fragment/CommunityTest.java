/*
 * Drives the community screens of the app under Robolectric against the local server that
 * StubServer starts, which keeps its data for the whole test JVM. Each test first registers two
 * fresh accounts, me and other. It seeds reviews, follows and positions through StubServer.api,
 * then taps through MainActivity and the KindsFragmentActivity pages it starts. It waits with
 * until, which runs the main looper until a condition holds. Results are read from the fragments'
 * lists or from rendered row text via shows and texts, and some are checked again on the server's
 * API.
 */
package com.f.fangzhi.fragment;

import static com.f.fangzhi.StubServer.api;
import static com.f.fangzhi.StubServer.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.StubServer;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.activity.MainActivity;
import com.f.fangzhi.entities.UserInfo;
import com.f.fangzhi.utils.BaiduMapUtil;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserLocationManager;
import com.f.fangzhi.utils.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The readers' community against the backend stand-in, with two users: me (logged in) and a second one. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Account names for the current test, set by twoUsers before every test method.
     */
    String me, other;

    @Before
    public void twoUsers() throws Exception {
        // The server must be up before the api calls below; start returns at once when one is
        // already running.
        StubServer.start();
        // UserManager.currentUserInfo is static and outlives a test, so it is replaced to begin
        // each test logged out.
        UserManager.currentUserInfo = new UserInfo();
        me = register("me");
        other = register("other");
    }


    static String register(String prefix) throws Exception {
        // The nanoTime suffix keeps names distinct across tests sharing one server, e.g. "me"
        // becomes "me8123456789", so data from earlier tests never matches this test's account.
        String name = prefix + System.nanoTime();
        // The reply is ignored; the password must equal the one login sends.
        api("register.do?loginName=" + name + "&passWord=pw1234");
        return name;
    }

    void login(String name) throws Exception {
        // The assertion fails the test if the server's reply does not parse as a successful login,
        // before the app is marked logged in.
        assertTrue(JsonParser.prepareLogin(api("login.do?loginName=" + name + "&passWord=pw1234")));
        UserManager.saveLogin(app, true);
    }


    /** Whether a row of the list shows the text. */
    static boolean shows(ListView lv, String text) {
        // Each row is built fresh (no convertView), so the check sees what that position renders,
        // not a recycled view.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (texts(lv.getAdapter().getView(i, null, lv)).contains(text)) return true;
        }
        return false;
    }

    static String texts(View v) {
        // The "|" after each text keeps neighbours from merging: "ab" and "c" give "ab|c|", so a
        // search for "bc" is not found.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        // Views that are neither TextView nor ViewGroup contribute the empty string.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    @Test
    public void communityTabListsReviewsFriendsAndPeopleNearby() throws Exception {
        api("addrecord.do?loginName=" + other + "&bookId=1&type=comment&title=feedtitle&content=good&star=4");
        // clickUser follows mainUser here, as the other tests bear out, so the friends page shows
        // other's review.
        api("modifyrelation.do?clickUser=" + me + "&mainUser=" + other);
        // Logging other in with a position puts them 0.01 degrees from the fix set below, close
        // enough to appear on the nearby page.
        api("login.do?loginName=" + other + "&passWord=pw1234&lon=116.40&lat=39.90");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.41);
        // The shadowed last-known GPS fix is what BaiduMapUtil picks up; the wait ends once
        // UserLocationManager holds a non-empty latitude.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        new BaiduMapUtil(app).start();
        until(() -> !UserLocationManager.getLocation(app).get("Latitude").toString().isEmpty());
        login(me);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_friends).performClick();
        ViewPager pager = (ViewPager) main.findViewById(R.id.friends_pager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        BookReviewfragment reviews = (BookReviewfragment) pages.getItem(0);
        // lv stays null until the fragment builds its view, and the reviews arrive asynchronously,
        // so both are waited for.
        until(() -> reviews.lv != null && shows(reviews.lv, "feedtitle"));
        // Position 0 is assumed to be the newest review, the one just added.
        TextView collect = (TextView) reviews.lv.getAdapter().getView(0, null, reviews.lv).findViewById(R.id.combookcollection);
        collect.performClick();
        until(() -> "已收藏".equals(collect.getText().toString()));
        // The server's favourites list must now name the book with id 1.
        assertTrue(api("favoritesList.do?loginName=" + me).contains("江边月出"));

        pager.setCurrentItem(1);
        MyFriendFragment friends = (MyFriendFragment) pages.getItem(1);
        until(() -> friends.lv != null && shows(friends.lv, "feedtitle"));

        pager.setCurrentItem(2);
        UserNearbyFragment nearby = (UserNearbyFragment) pages.getItem(2);
        // The nearby page lists other by account name.
        until(() -> nearby.lv != null && shows(nearby.lv, other));
    }

    @Test
    public void friendsFeedLoadsPageAfterFullPage() throws Exception {
        api("modifyrelation.do?clickUser=" + me + "&mainUser=" + other);
        // 41 reviews by a followed user, titled t0 to t40, give pages of 20, 20 and 1.
        for (int i = 0; i < 41; i++) api("addrecord.do?loginName=" + other + "&bookId=1&type=comment&title=t" + i + "&content=c&star=3");
        login(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_friends).performClick();
        ViewPager pager = (ViewPager) main.findViewById(R.id.friends_pager);
        pager.setCurrentItem(1);
        MyFriendFragment friends = (MyFriendFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // The first page holds 20; each footer tap asks for the next one.
        until(() -> friends.list.size() == 20);
        friends.loadMoreListViewContainer.getFooterView().performClick();
        until(() -> friends.list.size() == 40);
        friends.loadMoreListViewContainer.getFooterView().performClick();
        // The third tap brings the short last page; newest first means t40 is at index 0 and t0 at
        // index 40.
        until(() -> friends.list.size() == 41);
        assertEquals("t0", friends.list.get(40).getTitle());
    }

    @Test
    public void theirPageAsksAgainForAFailedPage() throws Exception {
        // Eleven reviews p0 to p10; p10 is the newest, so it heads the feed, and its head icon
        // opens other's page, which loads 10 at a time.
        for (int i = 0; i < 11; i++) api("addrecord.do?loginName=" + other + "&bookId=1&type=comment&title=p" + i + "&content=c&star=3");
        OtherUserCenterFragment page = shown(tapFirstReview("p10", R.id.headicon));
        until(() -> page.list.size() == 10);
        TextView footer = (TextView) page.loadMoreListViewContainer.getFooterView();
        // While offline the tap fails and the footer switches to its failure text; the next tap,
        // back online, must ask again for the same page.
        StubServer.offline(footer::performClick, () -> "加载失败，点击加载更多".equals(footer.getText().toString()));
        footer.performClick();
        until(() -> page.list.size() == 11);
        // The 11th entry is the oldest review, p0.
        assertEquals("p0", page.list.get(10).getTitle());
    }

    KindsFragmentActivity openFirstReview(String title) throws Exception {
        return tapFirstReview(title, 0);
    }

    /** Opens the newest review of the feed as the app does: the community tab, then a tap on its row (or a view of it). */
    KindsFragmentActivity tapFirstReview(String title, int id) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_friends).performClick();
        BookReviewfragment reviews = (BookReviewfragment) ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.friends_pager)).getAdapter()).getItem(0);
        until(() -> reviews.lv != null && shows(reviews.lv, title));
        View row = reviews.lv.getAdapter().getView(0, null, reviews.lv);
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Robolectric only records the started intent, so the test builds the activity from it.
        return Robolectric.buildActivity(KindsFragmentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    static <T> T shown(KindsFragmentActivity kinds) {
        // Runs pending commits so a fragment just added is attached before the lookup; the
        // unchecked cast fails at the caller if the type is wrong.
        kinds.getSupportFragmentManager().executePendingTransactions();
        return (T) kinds.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void commentDetailTakesRepliesAndLikes() throws Exception {
        api("addrecord.do?loginName=" + other + "&bookId=2&type=comment&title=detailtitle&content=fine&star=3");
        KindsFragmentActivity kinds = openFirstReview("detailtitle");
        CommentDetailFragment detail = shown(kinds);
        detail.btn_like.performClick();
        // Both taps happen logged out; the toast left is the one refusing the like.
        detail.reportbtn.performClick();
        assertEquals("暂未登录，无法点赞", ShadowToast.getTextOfLatestToast());

        login(me);
        // An account the server does not know makes the next reply fail.
        UserManager.currentUserInfo.setUserAccount("unknown" + System.nanoTime());
        detail.headerLayout.findViewById(R.id.comment_list_btn).performClick();
        // Cleared first so the wait below sees this failure, not a message left by an earlier
        // call.
        JsonParser.errorMsg = "";
        reply(kinds, detail, "lost reply");
        until(() -> "评论失败".equals(JsonParser.errorMsg));
        // After the failure the comment page stays in front and the detail list is still empty.
        assertTrue("the refused reply is not added", shown(kinds) instanceof CommentFragment && detail.list.isEmpty());
        // Logging in again restores a known account; back then returns from the comment page
        // before the next reply is written.
        login(me);
        kinds.onBackPressed();
        reply(kinds, detail, "my reply");
        until(() -> shown(kinds) == detail && detail.list.size() == 1);
        assertEquals("my reply", detail.list.get(0).getContent());
        assertEquals("1", ((TextView) detail.headerLayout.findViewById(R.id.comment_list_btn)).getText().toString());
        // The feed entry held by Util.upd is updated too, not only the detail page.
        assertEquals("the feed row counts it", "1", com.f.fangzhi.utils.Util.upd.getCurrentE().getReply());

        detail.btn_like.performClick();
        detail.reportbtn.performClick();
        until(() -> detail.smileList.size() == 1);
        detail.headerLayout.findViewById(R.id.comment_list_btn).performClick();
        detail.btn_like.performClick();
        // A second like after reloading must leave one like, both in the list and on the button.
        until(() -> detail.smileList.size() == 1);
        assertEquals("reloading does not grow the count", "1", detail.btn_like.getText().toString());
        String recordId = com.f.fangzhi.utils.Util.upd.getCurrentE().getRecordId();
        assertEquals(1, JsonParser.parserSmile(api("replysmilelist.do?recordId=" + recordId)).size());

        // Twenty more replies make 21, one more than the first page of 20 holds.
        for (int i = 0; i < 20; i++) api("reply.do?recordId=" + recordId + "&loginName=" + other + "&content=r" + i);
        CommentDetailFragment again = shown(openFirstReview("detailtitle"));
        until(() -> again.list.size() == 20);
        StubServer.offline(() -> again.getFooterView().performClick(), () -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        again.getFooterView().performClick();
        // After the failed load-more, the retry must fetch the second page.
        until(() -> again.list.size() == 21);
        // My reply is the oldest of the 21, so it is the one on the second page.
        assertEquals("load-more brings the next page", "my reply", again.list.get(20).getContent());
    }

    /** Writes a reply through the comment page. */
    static void reply(KindsFragmentActivity kinds, CommentDetailFragment detail, String text) throws Exception {
        // reportbtn opens the comment page in the same activity, which shown then returns.
        detail.reportbtn.performClick();
        CommentFragment write = shown(kinds);
        ((EditText) write.getView().findViewById(R.id.displayText)).setText(text);
        write.getView().findViewById(R.id.submit).performClick();
    }

    /** Taps a view of the other user's page header and shows the page it starts. */
    <T> T open(OtherUserCenterFragment page, int id) {
        page.getView().findViewById(id).performClick();
        return shown(Robolectric.buildActivity(KindsFragmentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get());
    }

    @Test
    public void followThenUnfollowShowsInTheirFansAndFollows() throws Exception {
        // other follows me, so other's follows page lists me.
        api("modifyrelation.do?clickUser=" + other + "&mainUser=" + me);
        api("addrecord.do?loginName=" + other + "&bookId=4&type=comment&title=usertitle&content=y&star=5");
        KindsFragmentActivity kinds = tapFirstReview("usertitle", R.id.headicon);
        OtherUserCenterFragment page = shown(kinds);
        TextView follow = (TextView) page.attention;
        follow.performClick();
        // Following while logged out is refused with a toast and the button stays unchanged.
        assertEquals("暂未登录 无法关注", ShadowToast.getTextOfLatestToast());
        login(me);
        follow.performClick();
        until(() -> "已关注".equals(follow.getText().toString()));

        UserFansFragment fans = open(page, R.id.fansnum);
        until(() -> UserFansFragment.getList(fans).size() == 1);
        assertEquals(me, UserFansFragment.getList(fans).get(0).getUserName());
        assertEquals("粉丝 1", UserFansFragment.getTitle(fans).getText().toString());
        // Opening other's fans page must not write their fans count into my own follow count.
        assertEquals("the fans count is not written as the follow count", "0", UserManager.currentUserInfo.getAttention());
        UserFoucusFragment follows = open(page, R.id.concernnum);
        until(() -> follows.getList().size() == 1 && shows(follows.getListView(), me));

        follow.performClick();
        until(() -> "+ 关注".equals(follow.getText().toString()));
        UserFansFragment none = open(page, R.id.fansnum);
        // With no fans left the page shows its empty tip.
        until(() -> UserFansFragment.getTip(none).getVisibility() == View.VISIBLE);

        api("modifyrelation.do?clickUser=" + me + "&mainUser=" + other);
        // My own follows page, opened straight by its fragment name.
        UserFoucusFragment mine = shown(Robolectric.buildActivity(KindsFragmentActivity.class,
                new android.content.Intent(app, KindsFragmentActivity.class).putExtra("fgname", "UserFoucusFragment")).setup().get());
        until(() -> mine.getList().size() == 1);
        // Unfollowing from the row's button removes it from the list and on the server.
        mine.getAdapter().getView(0, null, mine.getListView()).findViewById(R.id.uc_btnattention).performClick();
        until(() -> mine.getList().isEmpty());
        assertTrue(JsonParser.parserFoucus(api("relationlist.do?list_type=1&loginName=" + me)).isEmpty());
    }
}
