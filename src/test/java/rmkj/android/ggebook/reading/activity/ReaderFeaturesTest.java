/*
 * Tests the reading screen of an opened book under Robolectric, for both EPUB and TXT files. open
 * stores a ShelfBook and lets ReadingHelper start the reader, then builds the started activity
 * from the recorded intent. It then runs the looper until a chapter name appears. The menu, note,
 * search and image screens are built the same way from intents the reader records. Their results
 * are handed back by calling onActivityResult with request code 1 directly. The page script's side
 * is played by calling the RMEPUBView bridge registered as "rmjs" on its WebView, feeding
 * selections, taps and layouts and then idling the main looper.
 */
package rmkj.android.ggebook.reading.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.entities.UserInfo;
import com.f.fangzhi.utils.UserManager;
import com.lidroid.xutils.DbUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import rmkj.android.ggebook.reading.bean.MenuDirBean;
import rmkj.android.ggebook.reading.view.AnnotationDialog;
import rmkj.lib.read.db.RMReadingNote;
import rmkj.lib.read.view.RMEPUBView;

/** The reader's features, done from an opened EPUB's reading screen. */
@RunWith(RobolectricTestRunner.class)
public class ReaderFeaturesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Only starts the reader; its shadow records the startActivityForResult call.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private EpubReadingActivity open(boolean trial) throws Exception {
        return open(ReadingTest.epub(tmp), trial);
    }

    @SuppressWarnings("unchecked")
    private <A extends RMWebReadingActivity> A open(File f, boolean trial) throws Exception {
        ShelfBook book = ShelfBook.createFromLocalPath(f.getPath());
        book.setTrial(trial);
        book.setDownloadPath(f.getPath());
        // saveBindingId, from xUtils, writes the book to the app's database and sets the generated
        // id on the object.
        DbUtils.create(RuntimeEnvironment.getApplication()).saveBindingId(book);
        new ReadingHelper(host).startReading(book);
        Intent reader = shadowOf(host).getNextStartedActivityForResult().intent;
        // The intent's component names the reader class chosen for the file (EPUB or TXT), so A is
        // bound to whatever the caller expects; a mismatch fails on the cast.
        A a = (A) Robolectric.buildActivity(Class.forName(reader.getComponent().getClassName()).asSubclass(Activity.class), reader).setup().get();
        // Up to 300 rounds of idling and 10 ms sleeps, until the chapter name is filled in as the
        // sign that the first chapter has loaded.
        for (int i = 0; i < 300 && ((TextView) a.findViewById(R.id.reading_chapter_name)).getText().length() == 0; i++) {
            idle();
            Thread.sleep(10);
        }
        return a;
    }

    private static Activity started(Activity from, Class<? extends Activity> type) {
        // Fails unless the next intent started for a result targets the expected screen, then
        // builds that screen from it.
        ShadowActivity.IntentForResult s = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), s.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, s.intent).setup().get();
    }

    /** The menu (or search) finished: the reader gets its result as request 1. */
    private static void back(RMWebReadingActivity a, Activity menu) {
        a.onActivityResult(1, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RMEPUBView.Bridge js(RMEPUBView v) {
        // The RMEPUBView's first child is its WebView; the object registered there as "rmjs" is
        // the bridge the page script calls.
        return (RMEPUBView.Bridge) shadowOf((WebView) v.getChildAt(0)).getJavascriptInterface("rmjs");
    }

    /** The page's script reports a selection (its bounds, then its text). */
    private static void select(RMWebReadingActivity a, String text) {
        js(a.epubview).onEnd(10, 20, 60, 40);
        // end is start plus the text length, e.g. a two-character selection gives start 40 and end
        // 42.
        js(a.epubview).onText("{\"text\":\"" + text + "\",\"start\":40,\"end\":" + (40 + text.length()) + "}");
        // Runs the work the bridge posted to the main thread, such as showing the content tool.
        idle();
    }

    /** Taps an entry of the content tool: 0 copy, 1 share, 2 note, 3 search, 4 delete. */
    private static void tool(RMWebReadingActivity a, int entry) {
        ViewGroup tool = (ViewGroup) a.findViewById(R.id.reading_content_tool);
        // The entry is tapped only after checking that the selection opened the tool.
        assertEquals(View.VISIBLE, tool.getVisibility());
        tool.getChildAt(entry).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theMenuJumpsToChaptersAndBookmarksAndDeletesThem() throws Exception {
        EpubReadingActivity a = open(false);
        a.onClickMark();
        idle();
        // The mark icon shows for a bookmarked page and hides after moving to the next chapter.
        assertEquals("添加书签成功", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.reading_mark_icon).getVisibility());
        a.findViewById(R.id.reading_btn_next_chapter).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.reading_mark_icon).getVisibility());

        a.onClickMenu();
        Activity menu = started(a, EpubReadingMenuActivity.class);
        ListView list = (ListView) menu.findViewById(R.id.reading_menu_lv_list);
        assertEquals("第一章 江边", ((MenuDirBean) list.getAdapter().getItem(0)).getTitle());
        menu.findViewById(R.id.reading_menu_tv_bookmark).performClick();
        // The bookmark tab lists the single bookmark; choosing it goes back to spine 0 with the
        // icon shown again.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        back(a, menu);
        assertEquals(0, a.epubview.getCurrentSpineIndex());
        assertEquals(View.VISIBLE, a.findViewById(R.id.reading_mark_icon).getVisibility());

        a.onClickMenu();
        menu = started(a, EpubReadingMenuActivity.class);
        list = (ListView) menu.findViewById(R.id.reading_menu_lv_list);
        // Position 1 of the contents list is the second chapter.
        list.performItemClick(null, 1, 1);
        back(a, menu);
        assertEquals("第二章 月出", ((TextView) a.findViewById(R.id.reading_chapter_name)).getText().toString());

        a.onClickMenu();
        menu = started(a, EpubReadingMenuActivity.class);
        list = (ListView) menu.findViewById(R.id.reading_menu_lv_list);
        menu.findViewById(R.id.reading_menu_tv_bookmark).performClick();
        list.getAdapter().getView(0, null, list).findViewById(R.id.menu_item_delete).performClick();
        assertEquals("删除书签成功", toast());
        assertEquals(0, list.getAdapter().getCount());
        // With the bookmark deleted, going back a page keeps the icon hidden.
        menu.findViewById(R.id.mlback).performClick();
        back(a, menu);
        a.upPage();
        assertEquals(View.GONE, a.findViewById(R.id.reading_mark_icon).getVisibility());
    }

    @Test
    public void theTxtMenuJumpsToAChapter() throws Exception {
        // A TXT file makes open start TxtReadingActivity instead of the EPUB reader.
        TxtReadingActivity a = open(ReadingTest.txt(tmp), false);
        a.onClickMenu();
        Activity menu = started(a, TxtReadingMenuActivity.class);
        ((ListView) menu.findViewById(R.id.reading_menu_lv_list)).performItemClick(null, 2, 2);
        back(a, menu);
        assertEquals("第三篇 冬至", ((TextView) a.findViewById(R.id.reading_chapter_name)).getText().toString());
    }

    @Test
    public void aNoteIsWrittenEditedListedInMyNotesAndDeleted() throws Exception {
        UserManager.currentUserInfo = new UserInfo();
        // A current user with id 9 and account ann is set before the book opens.
        UserManager.currentUserInfo.setUserId("9");
        UserManager.saveAccount(RuntimeEnvironment.getApplication(), "ann");
        EpubReadingActivity a = open(false);
        select(a, "阿宁");
        tool(a, 2);
        Activity note = started(a, EpubReadingNoteActivity.class);
        note.findViewById(R.id.note_save).performClick();
        // An empty note is refused with a toast and the note screen sets no result.
        assertEquals("笔记内容不能为空", toast());
        ((EditText) note.findViewById(R.id.note_edit)).setText("在等人");
        note.findViewById(R.id.note_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(note).getResultCode());
        String key = a.book.getBookLocalPath();
        // Notes are stored under the book's local path.
        RMReadingNote saved = a.epubview.getDBManager().getNotes(key).get(0);
        assertEquals("阿宁", saved.selectText);

        // Event type 2 with a note id stands for a tap on that note in the page.
        js(a.epubview).onClick(2, saved.noteID, 10, 10); // a tap on the note in the page edits it
        idle();
        tool(a, 2);
        note = started(a, EpubReadingNoteActivity.class);
        assertEquals("在等人", ((EditText) note.findViewById(R.id.note_edit)).getText().toString());
        ((EditText) note.findViewById(R.id.note_edit)).setText("她在等人");
        note.findViewById(R.id.note_save).performClick();
        // Saving the edited note updates it rather than adding a second one.
        assertEquals(1, a.epubview.getDBManager().getNoteSize(key));

        a.onClickMenu();
        Activity menu = started(a, EpubReadingMenuActivity.class);
        menu.findViewById(R.id.reading_menu_tv_note).performClick();
        ListView list = (ListView) menu.findViewById(R.id.reading_menu_lv_list);
        assertEquals("她在等人", ((RMReadingNote) list.getAdapter().getItem(0)).noteText);

        Activity notes = Robolectric.buildActivity(KindsFragmentActivity.class,
                new Intent().putExtra("fgname", "UserNoteFragment")).setup().get();
        assertEquals("共1条读书笔记", ((TextView) notes.findViewById(R.id.total_note)).getText().toString());
        ((View) notes.findViewById(R.id.book_name).getParent().getParent()).performClick();
        Intent detail = shadowOf(notes).getNextStartedActivity();
        assertEquals("UserNoteDetailFragment", detail.getStringExtra("fgname"));
        Activity d = Robolectric.buildActivity(KindsFragmentActivity.class, detail).setup().get();
        assertEquals("共1条笔记", ((TextView) d.findViewById(R.id.count)).getText().toString());
        list = (ListView) d.findViewById(R.id.note_list);
        list.getAdapter().getView(1, null, list).findViewById(R.id.menu_item_delete).performClick();
        assertEquals("删除笔记成功", toast());
        // Deleting from the note detail removes it from the reader's note store as well.
        assertEquals(0, a.epubview.getDBManager().getNoteSize(key));

        select(a, "对岸"); // a note deleted in the page
        tool(a, 2);
        note = started(a, EpubReadingNoteActivity.class);
        ((EditText) note.findViewById(R.id.note_edit)).setText("灯");
        note.findViewById(R.id.note_save).performClick();
        js(a.epubview).onClick(2, a.epubview.getDBManager().getNotes(key).get(0).noteID, 10, 10);
        idle();
        // Entry 4 deletes the tapped note from the page.
        tool(a, 4);
        assertEquals(0, a.epubview.getDBManager().getNoteSize(key));
    }

    @Test
    public void aSearchHitIsShownAndJumpedTo() throws Exception {
        EpubReadingActivity a = open(false);
        a.onClickSearch();
        Activity search = started(a, RMWebReadingSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_edit)).setText("船");
        search.findViewById(R.id.search_btn).performClick();
        // The search finds 3 hits; position 2 is the third.
        assertEquals("共找到3处", ((TextView) search.findViewById(R.id.search_hint)).getText().toString());
        ((ListView) search.findViewById(R.id.search_list)).performItemClick(null, 2, 2);
        Activity detail = started(search, RMWebReadingSearchDetailActivity.class);
        idle();
        RMEPUBView page = (RMEPUBView) ((FrameLayout) detail.findViewById(R.id.search_detail_page)).getChildAt(0);
        assertTrue(shadowOf((WebView) page.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("船上的人"));
        // Page index 3 of 4 pages, counted from zero.
        js(page).onLoaded(4, 3); // the hit is on page 4 of 4
        idle();
        detail.findViewById(R.id.search_detail_go).performClick();
        ((RMWebReadingSearchActivity) search).onActivityResult(1, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        back(a, search);
        assertEquals(1, a.epubview.getCurrentSpineIndex());
        js(a.epubview).onLoaded(8, -1); // laid out in 8 pages here, the hit's page is the 7th
        idle();
        // The reader lays the chapter out in 8 pages and must open the zero-based page 6, the 7th.
        assertEquals(6, a.epubview.getCurrentPage());
    }

    @Test
    public void aSelectionIsCopiedAndSharedToTheFriendCircle() throws Exception {
        EpubReadingActivity a = open(false);
        // The Java string holds a JSON escape, so the selected text is a single line break, which
        // copying refuses.
        select(a, "\\n");
        tool(a, 0);
        assertEquals("没有文字选中", toast());
        select(a, "江水慢慢涨起来");
        tool(a, 0);
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("江水慢慢涨起来", cm.getText().toString());

        select(a, "江水慢慢涨起来");
        tool(a, 1);
        // The share sheet is the latest alert dialog; the row with the circle label is tapped.
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup rows = (ViewGroup) shadowOf(sheet).getView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("书友圈".equals(((TextView) rows.getChildAt(i)).getText().toString())) rows.getChildAt(i).performClick();
        }
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals("ShareToFriendCircleFragment", share.getStringExtra("fgname"));
        assertEquals("江水慢慢涨起来", share.getStringExtra("text"));

        // The handles go to a selection's bounds and select again from their centres.
        js(a.epubview).onBounds(10, 100, 60, 140);
        js(a.epubview).onBounds(10, 100, 60, 140);
        idle();
        a.epubview.mStartSelectionHandle.layout(0, 0, 16, 24);
        a.epubview.mEndSelectionHandle.layout(0, 0, 16, 24);
        a.epubview.dragListener.onDrag();
        idle();
        // The drag selects again from the handles' positions, as the script call shows.
        assertEquals("rmSel(8.0,88.0,68.0,152.0)", shadowOf((WebView) a.epubview.getChildAt(0)).getLastEvaluatedJavascript());
    }

    @Test
    public void aTrialBookStopsAtItsLimitWithTheBuyButton() throws Exception {
        EpubReadingActivity a = open(true);
        a.nextPage();
        assertEquals(View.GONE, a.findViewById(R.id.reading_try_over).getVisibility());
        // The first page turn stays within the trial; the second reaches its limit, shows the
        // toast and the buy panel.
        a.nextPage();
        assertEquals("试读已结束, 请购买后继续阅读", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.reading_try_over).getVisibility());
        a.findViewById(R.id.btn_buy).performClick();
        assertEquals("BookdetailFragment", shadowOf(a).getNextStartedActivity().getStringExtra("fgname"));
    }

    @Test
    public void tapsOpenImagesLinksAndAnnotationsAndTheClocksTellTheTime() throws Exception {
        EpubReadingActivity a = open(false);
        // A real 20 by 10 PNG, so the image screen decodes it and reports width 20.
        File png = tmp.newFile("p.png");
        FileOutputStream out = new FileOutputStream(png);
        Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        js(a.epubview).onClick(1, "file://" + png.getPath(), 5, 5);
        idle();
        RMWebImageActivity image = (RMWebImageActivity) Robolectric.buildActivity(RMWebImageActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(20, image.imageView.getDrawable().getIntrinsicWidth());

        // Event type 0 with a file name follows a link to that spine file, here the second, index
        // 1.
        js(a.epubview).onClick(0, "2.xhtml", 5, 5);
        idle();
        assertEquals(1, a.epubview.getCurrentSpineIndex());
        // Event type 4 carries an annotation's text and opens it in an AnnotationDialog.
        js(a.epubview).onClick(4, "渡口：过河的地方", 5, 5);
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AnnotationDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ViewGroup screen = (ViewGroup) a.findViewById(R.id.reading_doc_container).getParent();
        // The third child beside the page container shows the time as two digits, a colon and two
        // digits.
        assertTrue(((TextView) screen.getChildAt(2)).getText().toString().matches("\\d\\d:\\d\\d"));
    }
}
