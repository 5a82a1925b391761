/*
 * Robolectric tests of BookShelfFragment inside MainActivity. They cover server shelf books listed
 * with local files from the DbUtils database, grid and list modes, import through
 * LocalFileActivity, deletes and opening a book. Before each test a new account is registered on
 * StubServer and set as UserManager.currentUserInfo, without a login. Each test adds server books
 * through api and saves local ShelfBook rows. It then opens the shelf tab and waits for the
 * adapter to reach the expected count. Lookups go through whichever adapter and view the current
 * mode shows.
 */
package com.f.fangzhi.fragment;

import static com.f.fangzhi.StubServer.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.StubServer;
import com.f.fangzhi.activity.LocalFileActivity;
import com.f.fangzhi.activity.MainActivity;
import com.f.fangzhi.entities.DownloadInfo;
import com.f.fangzhi.entities.SearchFileBean;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.entities.UserInfo;
import com.f.fangzhi.utils.UserManager;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.http.HttpHandler;

import rmkj.android.ggebook.reading.activity.TxtReadingActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The shelf tab (书房): server and local books, modes, import, delete, reading. */
@RunWith(RobolectricTestRunner.class)
public class BookShelfTest {
    private MainActivity main;
    private BookShelfFragment shelf;
    private String account;

    @Before
    public void signIn() throws Exception {
        StubServer.start();
        account = "shelf" + System.nanoTime();
        // The register reply carries the new user's id under data.userId, which is set on the
        // current user with the name.
        String id = new JSONObject(api("register.do?loginName=" + account + "&passWord=secret1")).getJSONObject("data").getString("userId");
        UserManager.currentUserInfo = new UserInfo();
        UserManager.currentUserInfo.setUserAccount(account);
        UserManager.currentUserInfo.setUserId(id);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of looper idle plus a 10ms real sleep, about 5s, so work on other
        // threads can post back. The final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String localBook(String name) throws Exception {
        // Creates an empty file under the external storage root and returns its path.
        // createFromLocalPath names the book after the file without its extension, so mine.txt
        // shows as mine.
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        f.createNewFile();
        return f.getPath();
    }

    private void openShelf(int books) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_shelf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shelf fragment is found among the activity's fragments, not by id.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookShelfFragment) shelf = (BookShelfFragment) f;
        }
        waitFor(() -> shown().getCount() == books);
    }

    private AdapterView<?> view() {
        AdapterView<?> grid = (AdapterView<?>) shelf.getView().findViewById(R.id.shelf_grid);
        // The grid in grid mode, otherwise the list, so rows are built against the view on screen.
        return grid.getVisibility() == View.VISIBLE ? grid : (AdapterView<?>) shelf.getView().findViewById(R.id.shelf_list);
    }

    private ListAdapter shown() {
        return (ListAdapter) shelf.getCurrentAdapter();
    }

    private View row(String name) {
        for (int i = 0; i < shown().getCount(); i++) {
            // Builds a new row view for each item instead of reading children, so items off screen
            // can be found too.
            View row = shown().getView(i, null, view());
            if (text(row, R.id.shelf_book_name).equals(name)) return row;
        }
        throw new AssertionError("no book " + name);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private List<String> names() {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < shown().getCount(); i++) names.add(((ShelfBook) shown().getItem(i)).getBookName());
        return names;
    }

    private static Button button(View v, String text) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return (Button) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = button(((ViewGroup) v).getChildAt(i), text);
            if (b != null) return b;
        }
        return null;
    }

    /** long press on a book, then the action sheet's button */
    private void delete(String name, String choice) {
        row(name).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The action sheet is searched from the window's decor view; a missing button makes
        // performClick throw.
        button(main.getWindow().getDecorView(), choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String footer() {
        return BookShelfFragment.getMore(shelf).getText().toString();
    }

    @Test
    public void listsServerAndLocalBooksAndSwitchesMode() throws Exception {
        api("addshelf.do?loginName=" + account + "&bookId=1");
        // Book 1 is 江边月出 and book 4 is 小树. bookPartType=1 adds a trial copy, which is shown as 试读.
        api("addshelf.do?loginName=" + account + "&bookId=4&bookPartType=1");
        db().saveBindingId(ShelfBook.createFromLocalPath(localBook("mine.txt")));
        openShelf(3);
        // Server books come newest first, so book 4, then book 1, then the local book.
        assertEquals(Arrays.asList("小树", "江边月出", "mine"), names());
        assertEquals("试读", text(row("小树"), R.id.shelf_book_state));
        assertEquals("本地", text(row("mine"), R.id.shelf_book_state));
        assertEquals(View.VISIBLE, shelf.getView().findViewById(R.id.shelf_grid).getVisibility());
        // The footer shows its end text once the whole shelf has loaded.
        assertEquals("没有更多了", footer());

        shelf.getView().findViewById(R.id.shelf_mode).performClick();
        assertEquals(View.GONE, shelf.getView().findViewById(R.id.shelf_grid).getVisibility());
        // The mode choice is saved; false is list mode.
        assertFalse(UserManager.getMode(main));
        assertEquals("林小舟", text(row("江边月出"), R.id.shelf_book_author));
        // List rows add the read percentage to the state.
        assertEquals("试读 已读 0%", text(row("小树"), R.id.shelf_book_state));
    }

    @Test
    public void showsABookAddedWhileAnotherTabWasOpen() throws Exception {
        api("addshelf.do?loginName=" + account + "&bookId=1");
        openShelf(1);
        // The book is added while the store tab is shown, so going back to the shelf must reload
        // it.
        main.findViewById(R.id.tab_store).performClick();
        api("addshelf.do?loginName=" + account + "&bookId=2&bookPartType=1"); // 免费试读 in the store
        main.findViewById(R.id.tab_shelf).performClick();
        waitFor(() -> shown().getCount() == 2);
        assertEquals(Arrays.asList("山居小记", "江边月出"), names());
    }

    @Test
    public void importsTwoLocalFiles() throws Exception {
        // Marks external storage as mounted for the import and the file listing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String old = localBook("old.epub");
        db().saveBindingId(ShelfBook.createFromLocalPath(old));
        localBook("a.epub");
        localBook("b.txt");
        openShelf(1);
        shelf.getView().findViewById(R.id.shelf_import).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LocalFileActivity.class.getName(), request.intent.getComponent().getClassName());
        // The paths already on the shelf are passed to the file picker.
        assertEquals(Arrays.asList(old), request.intent.getStringArrayListExtra(LocalFileActivity.key));

        LocalFileActivity files = Robolectric.buildActivity(LocalFileActivity.class, request.intent).setup().get();
        ListView lv = (ListView) files.findViewById(R.id.bookshelf_findlocalfile_lv);
        // Opening the storage root lists its files. old.epub is already on the shelf and is left
        // out, so three files give two rows, a.epub first.
        pick(lv, Environment.getExternalStorageDirectory().getName());
        waitFor(() -> lv.getAdapter().getCount() == 2 && ((SearchFileBean) lv.getAdapter().getItem(0)).getPath().endsWith("a.epub"));
        pick(lv, "a.epub");
        pick(lv, "b.txt");
        files.findViewById(R.id.bookshelf_findlocalfile_import).performClick();
        // Hands the picker's result back to the shelf as its activity result.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(files).getResultIntent());
        waitFor(() -> shown().getCount() == 3);
        // Three local rows: the old one plus the two imported.
        assertEquals(3, db().findAll(Selector.from(ShelfBook.class).where("isLocal", "=", true)).size());

        // Calls the progress callback directly with 1 of 2 to check the dialog text it sets.
        new BookShelfFragment$3(shelf).onOperating(1, 2);
        assertEquals("正在导入 1/2", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.message));
    }

    private static void pick(ListView lv, String name) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (text(row, R.id.findlocalfile_item_name).equals(name)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no file " + name);
    }

    @Test
    public void deletesABookAndItsFileOrJustTheRecord() throws Exception {
        api("addshelf.do?loginName=" + account + "&bookId=1");
        api("addshelf.do?loginName=" + account + "&bookId=4&bookPartType=1");
        // A finished download for book 4, 小树; it must be gone once that book is deleted.
        DownloadInfo download = new DownloadInfo();
        download.setBookId("4");
        download.setState(HttpHandler.State.SUCCESS);
        db().saveBindingId(download);
        String gone = localBook("gone.txt");
        db().saveBindingId(ShelfBook.createFromLocalPath(gone));
        db().saveBindingId(ShelfBook.createFromLocalPath(localBook("keep.txt")));
        openShelf(4);
        // Item 1 is 江边月出, kept so it can be deleted again after it has left the server shelf.
        ShelfBook one = (ShelfBook) shown().getItem(1);

        delete("江边月出", "只从书房删除");
        waitFor(() -> !names().contains("江边月出"));
        // Waits until the server's booklist no longer holds the book either.
        waitFor(() -> {
            try {
                return !api("booklist.do?loginName=" + account).contains("江边月出");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        delete("gone", "删除书籍和文件");
        // This choice removes the file on disk as well as the record.
        assertFalse(new File(gone).exists());
        shelf.getView().findViewById(R.id.shelf_mode).performClick();
        delete("小树", "删除");
        // Only keep remains: its row is the whole ShelfBook table, and the download record of 小树
        // is gone.
        assertEquals(Arrays.asList("keep"), names());
        assertEquals(0, db().findAll(Selector.from(DownloadInfo.class)).size());
        assertEquals(1, db().findAll(Selector.from(ShelfBook.class)).size());

        // Deleting a book already removed from the server shelf shows the failure toast.
        shelf.deleteShelfBook(one);
        waitFor(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void opensABookInTheReaderOrItsDetail() throws Exception {
        api("addshelf.do?loginName=" + account + "&bookId=1");
        db().saveBindingId(ShelfBook.createFromLocalPath(localBook("read.txt")));
        // List mode, so the row state includes the reading progress.
        UserManager.saveMode(RuntimeEnvironment.getApplication(), false);
        openShelf(2);

        row("read").performClick();
        ShadowActivity.IntentForResult reading = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(257, reading.requestCode);
        assertEquals(TxtReadingActivity.class.getName(), reading.intent.getComponent().getClassName());
        ShelfBook book = reading.intent.getParcelableExtra("activity_book_key");
        // The reader returns the book with its progress set, and the shelf updates the row from
        // that extra.
        book.setReadingProgress(40);
        shadowOf(main).receiveResult(reading.intent, Activity.RESULT_OK, new Intent().putExtra("activity_book_key", book));
        assertEquals("已读 40%", text(row("read"), R.id.shelf_book_state));

        row("江边月出").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A server book opens its detail in the shelf's child frame, with the book id as a string
        // argument.
        Fragment detail = shelf.getChildFragmentManager().findFragmentById(R.id.shelf_frame);
        assertTrue(detail instanceof BookdetailFragment);
        assertEquals("1", detail.getArguments().getString("bookid"));
    }

    @Test
    public void aRefusedShelfStillShowsTheLocalBooks() throws Exception {
        db().saveBindingId(ShelfBook.createFromLocalPath(localBook("mine.txt")));
        // An account the server does not know, so the shelf request is refused.
        UserManager.currentUserInfo.setUserAccount("nobody" + System.nanoTime());
        openShelf(1);
        // With only the local book, the footer still reaches its end text.
        assertEquals("没有更多了", footer());
    }

    private static DbUtils db() {
        // Each call opens DbUtils on the application context, the database where the shelf's local
        // books are saved.
        return DbUtils.create(RuntimeEnvironment.getApplication());
    }
}
