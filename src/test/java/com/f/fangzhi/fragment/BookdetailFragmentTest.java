/*
 * Robolectric tests that drive BookdetailFragment inside KindsFragmentActivity against the local
 * StubServer endpoints. signIn registers an account with a nanoTime-unique name and logs it in
 * through JsonParser.prepareLogin, so later assertions can read UserManager.currentUserInfo. Each
 * test opens a book by id, clicks a control and waits with until for the asynchronous outcome,
 * usually a toast or a field. It then checks the server side with api queries such as
 * favoritesList.do, cartlist.do or booklist.do. open must run before shown, comments or any
 * fragment-manager lookup, because they all read the activity it stores in kinds.
 */
package com.f.fangzhi.fragment;

import static com.f.fangzhi.StubServer.api;
import static com.f.fangzhi.StubServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.StubServer;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.CommentEntity;
import com.f.fangzhi.entities.RelationTable;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.entities.UserInfo;
import com.f.fangzhi.utils.JsonParser;
import com.f.fangzhi.utils.UserManager;
import com.f.fangzhi.utils.Util;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The book detail in KindsFragmentActivity (fgname BookdetailFragment, extra bookid) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BookdetailFragmentTest {
    /**
     * Activity built by the latest open call; it stays null until open runs, and every fragment
     * lookup goes through it.
     */
    private KindsFragmentActivity kinds;
    /**
     * Login name for this test, made unique with System.nanoTime so reviews, cart rows and
     * favourites found on the server can only come from this test's account.
     */
    private String me;

    @Before
    public void signIn() throws Exception {
        // The server must be running before the first api call below.
        StubServer.start();
        me = "bd" + System.nanoTime();
        api("register.do?loginName=" + me + "&passWord=pw1234");
        // A blank UserInfo replaces whatever an earlier test left, so collect flags, balance and
        // account name checked later come only from this login.
        UserManager.currentUserInfo = new UserInfo();
        // prepareLogin returns true for a successful login reply; if the login fails, the test
        // stops here.
        assertTrue(JsonParser.prepareLogin(api("login.do?loginName=" + me + "&passWord=pw1234")));
    }

    /**
     * Pending transactions are executed first so that a fragment just added or replaced is found;
     * returns whatever fragment fills android.R.id.content.
     */
    private Fragment shown() {
        kinds.getSupportFragmentManager().executePendingTransactions();
        return kinds.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Starts KindsFragmentActivity with fgname and bookid extras; setup drives it through create,
     * start and resume.
     */
    private BookdetailFragment open(String bookId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KindsFragmentActivity.class)
                .putExtra("fgname", "BookdetailFragment").putExtra("bookid", bookId);
        kinds = Robolectric.buildActivity(KindsFragmentActivity.class, intent).setup().get();
        BookdetailFragment f = (BookdetailFragment) shown();
        // The book loads asynchronously, so the wait needs both the loaded entity and a filled
        // name view before any view is read.
        until(() -> f.book != null && f.tvName.getText().length() > 0);
        return f;
    }

    /**
     * Resetting the toasts first keeps an identical toast from an earlier step from satisfying the
     * wait at once.
     */
    private void click(View v, String toast) throws InterruptedException {
        ShadowToast.reset();
        v.performClick();
        until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static ListView comments(BookdetailFragment f) {
        return (ListView) f.getView().findViewById(R.id.bookdetail_list);
    }

    /**
     * The adapter of a ListView with headers counts the header rows first, so the scan starts
     * after them; only those later positions are cast to CommentEntity.
     */
    private static boolean hasComment(BookdetailFragment f, String title) {
        ListView list = comments(f);
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            if (title.equals(((CommentEntity) list.getAdapter().getItem(i)).getTitle())) return true;
        }
        return false;
    }

    @Test
    public void showsTheBookItsReviewsAndOpensARelatedBook() throws Exception {
        // The review is posted before the page opens, with the login name as its title, so
        // hasComment can pick it out among other reviews of book 2.
        api("addrecord.do?loginName=" + me + "&bookId=2&type=comment&title=" + me + "&content=good&star=4");
        BookdetailFragment f = open("2");
        assertEquals("山居小记", f.tvName.getText().toString());
        assertEquals("周秋", f.tvAuthor.getText().toString());
        assertEquals("10.00虚拟币", f.tvOrignPrice.getText().toString());
        assertEquals("8.00虚拟币", f.tvCurrentPrice.getText().toString());
        // With (?s) the dots also match newlines; the regex replaces the whole reply with the
        // quoted starCount value, e.g. a reply containing "starCount":"4.0" yields "4.0".
        String star = api("bookinfo.do?bookId=2&loginName=" + me).replaceAll("(?s).*\"starCount\":\"([^\"]*)\".*", "$1");
        // The rating bar must match the server's star count within 0.01.
        assertEquals(Float.parseFloat(star), f.ratingBar.getRating(), 0.01);
        assertEquals("购买", f.tvBookOpt.getText().toString());
        assertEquals("免费试读", f.ivFreetry.getText().toString());
        until(() -> hasComment(f, me));
        ListView list = comments(f);
        // Builds the first comment row, the one after the headers, and clicks it; the assertions
        // below require this row to be this test's review and expect it to start
        // CommentDetailFragment.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
        assertEquals("CommentDetailFragment", shadowOf(kinds).getNextStartedActivity().getStringExtra("fgname"));
        // The click also stores the chosen comment in Util.bda, whose current entry must be this
        // test's review.
        assertEquals(me, Util.bda.getCurrentE().getTitle());
        f.getView().findViewById(R.id.book_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The gallery holds one child view per related book, two levels below book_gallery.
        ViewGroup items = (ViewGroup) ((ViewGroup) ((ViewGroup) f.getView().findViewById(R.id.book_gallery)).getChildAt(0)).getChildAt(0);
        assertEquals(f.relatives.size(), items.getChildCount());
        assertEquals("江边月出", ((TextView) items.getChildAt(0).findViewById(R.id.gallery_name)).getText().toString());
        // Tapping a related book replaces the content of the same activity with a new
        // BookdetailFragment whose bookid argument is "1".
        items.getChildAt(0).performClick();
        BookdetailFragment related = (BookdetailFragment) shown();
        assertEquals("1", related.getArguments().getString("bookid"));
        // contentEquals is used because getText returns a CharSequence, not a String.
        until(() -> "江边月出".contentEquals(related.tvName.getText()));
    }

    @Test
    public void collectsAndUncollectsTheBook() throws Exception {
        BookdetailFragment f = open("3");
        click(f.ivFavorte, "收藏成功");
        // The collect flag in currentUserInfo moves from "0" to "1" and back, alongside the
        // server's favourites list.
        assertEquals("1", UserManager.currentUserInfo.getCollect());
        assertTrue(api("favoritesList.do?loginName=" + me).contains("\"bookId\":\"3\""));
        click(f.ivFavorte, "取消收藏成功");
        assertEquals("0", UserManager.currentUserInfo.getCollect());
        assertFalse(api("favoritesList.do?loginName=" + me).contains("\"bookId\":\"3\""));
    }

    @Test
    public void addsTheBookToTheCart() throws Exception {
        BookdetailFragment f = open("3");
        click(f.ivCart, "添加购物车成功");
        assertTrue(api("cartlist.do?loginName=" + me).contains("\"releaselibID\":\"3\""));
    }

    @Test
    public void addsAFreeBookToTheStudy() throws Exception {
        BookdetailFragment f = open("1");
        // Book 1 is free, so the main button offers 加入书房 rather than 购买.
        assertEquals("加入书房", f.tvBookOpt.getText().toString());
        click(f.tvBookOpt, "加入书房成功");
        assertEquals("下载书籍", f.tvBookOpt.getText().toString());
        // Once the book is in the study, the cart button is disabled.
        assertFalse(f.ivCart.isEnabled());
        assertTrue(api("booklist.do?loginName=" + me).contains("\"bookId\":\"1\""));
    }

    @Test
    public void buyingWithNoCoinsIsRefusedWithTheServersMessage() throws Exception {
        BookdetailFragment f = open("2");
        f.tvBookOpt.performClick();
        // The buy click adds an AlertFragment tagged "alert" to the activity's manager; executing
        // pending transactions lets findFragmentByTag see it.
        kinds.getSupportFragmentManager().executePendingTransactions();
        AlertFragment alert = (AlertFragment) kinds.getSupportFragmentManager().findFragmentByTag("alert");
        assertEquals("您确定花8.00虚拟币购买这本书吗？", ((TextView) alert.getView().findViewById(R.id.usercenterabout)).getText().toString());
        click(alert.getView().findViewById(R.id.sure), "余额不足");
        // A freshly registered account has a 0.00 balance, so the purchase is refused and the
        // balance is left as it was.
        assertEquals("0.00", UserManager.currentUserInfo.getBalance());
        assertEquals("购买", f.tvBookOpt.getText().toString());
        // The progress dialog shown during the request must be closed after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(api("booklist.do?loginName=" + me).contains("\"bookId\":\"2\""));
    }

    @Test
    public void trialDownloadPutsTheBookOnTheStudy() throws Exception {
        BookdetailFragment f = open("2");
        click(f.ivFreetry, "下载完成，已放入书房");
        // Opens the app's xUtils database, which must now hold the shelf row and the user-book
        // relation written by the trial download.
        DbUtils db = DbUtils.create(kinds);
        ShelfBook saved = db.findFirst(Selector.from(ShelfBook.class).where("bookId", "=", "2"));
        assertEquals("山居小记", saved.getBookName());
        assertTrue(new File(saved.getBookLocalPath()).length() > 0);
        // The relation row is keyed by the signed-in user's id and the book id, and marks the book
        // as a trial of type "1".
        RelationTable rt = db.findFirst(Selector.from(RelationTable.class).where("userId", "=", UserManager.currentUserInfo.getUserId()).and("bookId", "=", "2"));
        assertTrue(rt.getIsTrial());
        assertEquals("1", rt.getBookType());
        assertEquals(HttpHandler.State.SUCCESS, f.book.getDownloadinfo().getState());
        assertTrue(api("booklist.do?loginName=" + me).contains("\"bookPartType\":\"1\""));
    }

    @Test
    public void aPostedReviewShowsInTheComments() throws Exception {
        open("4");
        // The fragment is read again from the manager before the write-comment button is clicked.
        BookdetailFragment f = (BookdetailFragment) shown();
        f.getView().findViewById(R.id.book_write_comment).performClick();
        // The write-comment button replaces the detail with BookCommentFragment in the same
        // content container.
        BookCommentFragment write = (BookCommentFragment) shown();
        View v = write.getView();
        ((EditText) v.findViewById(R.id.editText1_title)).setText("t" + me);
        ((EditText) v.findViewById(R.id.displayText)).setText("一本好书");
        ((RatingBar) v.findViewById(R.id.cratingBar1)).setRating(5);
        click(v.findViewById(R.id.submit), "分享图书、众筹或者评论图书、众筹成功");
        // After submission the content is a BookdetailFragment again; it is looked up anew, and
        // the wait below also covers its view not yet being created.
        BookdetailFragment back = (BookdetailFragment) shown();
        until(() -> back.getView() != null && hasComment(back, "t" + me));
        // list_type=3 with a bookId lists the activity records of that book, where the posted
        // title must appear.
        assertTrue(api("useractivitylist.do?list_type=3&bookId=4").contains("t" + me));
    }

    /** An account the server does not know: every action gets the server's error, nothing breaks. */
    @Test
    public void serverErrorsLeaveTheBookAsItWas() throws Exception {
        BookdetailFragment f = open("2");
        // The account name is switched only after the page has loaded, so the book shows normally
        // and every later action is sent for an unknown user.
        UserManager.currentUserInfo.setUserAccount("nobody" + me);
        // Each pair holds the control to click and the error text JsonParser.errorMsg must end up
        // with.
        for (Object[] c : new Object[][]{{f.ivCart, "操作失败"}, {f.ivFavorte, "收藏失败"}, {f.ivFreetry, "加入书房失败"}}) {
            // Cleared before each click so the wait cannot pass on the previous control's error.
            JsonParser.errorMsg = "";
            ((View) c[0]).performClick();
            until(() -> c[1].equals(JsonParser.errorMsg));
        }
        // None of the failed actions may change the collect flag, the trial button text or the
        // download state.
        assertEquals("0", UserManager.currentUserInfo.getCollect());
        assertEquals("免费试读", f.ivFreetry.getText().toString());
        assertNull(f.book.getDownloadinfo());
        f.tvBookOpt.performClick();
        kinds.getSupportFragmentManager().executePendingTransactions();
        AlertFragment alert = (AlertFragment) kinds.getSupportFragmentManager().findFragmentByTag("alert");
        // The purchase path reports the server's unknown-user message as a toast after confirming
        // the alert.
        click(alert.getView().findViewById(R.id.sure), "用户不存在");
    }

    /** A reply that is not JSON still closes the purchase HUD. */
    @Test
    public void aBrokenPurchaseReplyClosesTheProgress() throws Exception {
        BookdetailFragment f = open("2");
        // The callback is built directly so that a reply the stub server would not send can be fed
        // to it.
        BookdetailPurchaseCallback callback = new BookdetailPurchaseCallback(f, false);
        callback.onStart();
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        // A body that is not JSON must still dismiss the HUD opened by onStart and must leave the
        // loaded book in place.
        callback.onSuccess(new ResponseInfo<String>("<html>"));
        assertFalse(hud.isShowing());
        assertNotNull(f.book);
    }
}
