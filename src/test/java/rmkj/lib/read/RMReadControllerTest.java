/*
 * Tests RMReadController and RMEPUBView together on a bare activity. open() builds a controller
 * for the view and logs page changes as spine:page/total. It starts an EPUB or TXT load, then
 * waits until the load callback sets loaded or an error dialog appears. The loaded book is read
 * from the static RMReadController.GLOBAL_DATA. Chapter layout is simulated by calling the
 * WebView's rmjs JavaScript interface directly.
 */
package rmkj.lib.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import com.f.fangzhi.utils.DBUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import rmkj.lib.read.db.RMReadingManager;
import rmkj.lib.read.db.RMReadingNote;
import rmkj.lib.read.epub.entity.RMEPUBNCXNavPoint;
import rmkj.lib.read.epub.entity.RMEPUBObject;
import rmkj.lib.read.itf.OnPageTurningListener;
import rmkj.lib.read.js.entity.HighlightSelectionText;
import rmkj.lib.read.txt.entry.RMTXTObject;
import rmkj.lib.read.view.RMEPUBView;

@RunWith(RobolectricTestRunner.class)
public class RMReadControllerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RMEPUBView view = new RMEPUBView(activity);
    /**
     * Page-change log. An entry such as 0:1/3 means spine 0, page 1 of 3.
     */
    private final List<String> pages = new ArrayList<String>();
    /**
     * Set by the load callback; it stays false when loading fails.
     */
    private boolean loaded;

    private RMReadController open(String path, boolean txt) throws Exception {
        RMReadController c = new RMReadController(view, path, "u1");
        c.setOnPageChaneListener((page, total) -> pages.add(view.getCurrentSpineIndex() + ":" + page + "/" + total));
        if (txt) c.loadTxt(path, tmp.newFolder().getPath(), () -> loaded = true);
        else c.loadEpubRzp(path, () -> loaded = true);
        // Waits at most 500 rounds of idling and 10 ms sleeps.
        for (int i = 0; i < 500 && !loaded && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return c;
    }

    /** A zipped EPUB of the sample book's two chapters, as the stand-in server builds it. */
    private String epub() throws Exception {
        // The book's files sit under OEBPS, with title and author metadata. A subsection is nested
        // inside the first navPoint, so the contents come out at levels 0, 1, 0.
        File f = tmp.newFile("b.epub");
        ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f));
        String nav = "";
        String[][] files = {{"META-INF/container.xml", "<container><rootfiles><rootfile full-path=\"OEBPS/content.opf\"/></rootfiles></container>"},
                {"OEBPS/content.opf", "<package><metadata xmlns:dc=\"d\"><dc:title>江</dc:title><dc:creator>某人</dc:creator></metadata><manifest>"
                        + "<item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/><item id=\"c0\" href=\"1.xhtml\"/><item id=\"c1\" href=\"2.xhtml\"/>"
                        + "</manifest><spine toc=\"ncx\"><itemref idref=\"c0\"/><itemref idref=\"c1\"/></spine></package>"},
                {"OEBPS/toc.ncx", "<!DOCTYPE ncx PUBLIC \"-//NISO//DTD ncx 2005-1//EN\" \"http://www.daisy.org/z3986/2005/ncx-2005-1.dtd\"><ncx><navMap>"
                        + "<navPoint><navLabel><text>第一章 江边</text></navLabel><content src=\"1.xhtml\"/>"
                        + "<navPoint><navLabel><text>一节</text></navLabel><content src=\"1.xhtml#s\"/></navPoint></navPoint>"
                        + "<navPoint><navLabel><text>第二章 月出</text></navLabel><content src=\"2.xhtml\"/></navPoint></navMap></ncx>"}};
        for (String[] e : files) {
            z.putNextEntry(new ZipEntry(e[0]));
            z.write(e[1].getBytes("UTF-8"));
        }
        for (String c : new String[]{"1.xhtml", "2.xhtml"}) {
            z.putNextEntry(new ZipEntry("OEBPS/" + c));
            z.write(Files.readAllBytes(new File("stubs/server/books/1/" + c).toPath()));
        }
        z.close();
        return f.getPath();
    }

    private String shown() {
        return shadowOf((WebView) view.getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }

    private RMEPUBView.Bridge js() {
        // Calling onLoaded on this interface object reports a laid-out chapter the way the page's
        // script does.
        return (RMEPUBView.Bridge) shadowOf((WebView) view.getChildAt(0)).getJavascriptInterface("rmjs");
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void epubLoadsContentsAndTurnsPagesAndChapters() throws Exception {
        open(epub(), false);
        assertTrue(loaded);
        assertTrue(view.isEnabled());
        List<String> toc = new ArrayList<String>();
        for (RMEPUBNCXNavPoint p : ((RMEPUBObject) RMReadController.GLOBAL_DATA.object).getNcxManager().getNav().getNavPoints()) {
            toc.add(p.getLevel() + p.getText());
        }
        assertEquals(Arrays.asList("0第一章 江边", "1一节", "0第二章 月出"), toc);
        assertEquals("某人", view.getBookAuthor());

        // Before layout is reported, the chapter counts as one page, giving 0:0/1. onLoaded(3, -1)
        // makes it 0:0/3, and two next pages reach 0:2/3.
        view.showSpine(0, 0, 0);
        assertTrue(shown().contains("阿宁坐在石阶上"));
        assertEquals("第一章 江边", view.getCurrentSpineName());
        js().onLoaded(3, -1); // the page's script has laid the chapter out in 3 pages
        idle();
        view.showNextPage();
        view.showNextPage();
        assertEquals(Arrays.asList("0:0/1", "0:0/3", "0:1/3", "0:2/3"), pages);
        // A next page from the last page of spine 0 moves to spine 1, the final chapter, so total
        // progress becomes 1.
        view.showNextPage();
        assertEquals(1, view.getCurrentSpineIndex());
        assertTrue(shown().contains("月亮从江心升起来"));
        assertEquals(1f, view.getTotalPercent(), 0.001f);
        view.showNextPage();
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());

        view.showPrevPage(); // back into chapter 1 at its last page, once laid out
        // Once 3 pages are reported again, the backward move rests on page 2 of 3.
        js().onLoaded(3, -1);
        idle();
        assertEquals("0:2/3", pages.get(pages.size() - 1));
        // Jumping by the third nav point's src resolves to spine 1. Two previous-spine moves then
        // reach spine 0 and raise the first-page toast.
        view.showSpine(((RMEPUBObject) RMReadController.GLOBAL_DATA.object).getNcxManager().getNav().getNavPoints().get(2).getSrc());
        assertEquals(1, view.getCurrentSpineIndex());
        view.showPrevSpine();
        view.showPrevSpine();
        assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());

        view.setOnPageTurningListener(new OnPageTurningListener() { // a trial book's ends ask to buy
            public void onBackPageTurn(int spine, int page, int total) {
                pages.add("back");
            }

            public boolean onForwardPageTurn(int spine, int page, int total) {
                return pages.add("forward");
            }
        });
        // With the listener set, turning back at the start calls onBackPageTurn and turning
        // forward at the end calls onForwardPageTurn. Neither shows a toast, so the count stays at
        // the 2 already shown.
        view.showPrevPage();
        view.showSpine(1, 0, 1);
        view.showNextPage();
        assertEquals(Arrays.asList("back", "1:0/1", "forward"), pages.subList(pages.size() - 3, pages.size()));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void txtIsSplitIntoChapterSpines() throws Exception {
        open(new File("stubs/server/books/2.txt").getAbsolutePath(), true);
        RMTXTObject txt = (RMTXTObject) RMReadController.GLOBAL_DATA.object;
        // The sample text splits into 3 chapter spines. Each spine's HTML opens with its chapter
        // name in h3 and wraps text lines in p.
        assertEquals(3, txt.getTotalSpine());
        assertEquals("第二篇 雨天", txt.getSpineName(1));
        view.showSpine(0, 0, 1);
        assertTrue(shown().contains("<h3>第一篇 搬家</h3>"));
        assertTrue(shown().contains("<p>山居小记</p>"));
        view.showNextSpine();
        assertTrue(shown().contains("下了三天雨"));
        assertEquals("第二篇 雨天", view.getCurrentSpineName());
    }

    @Test
    public void notesAndMarksAreKeptPerBook() throws Exception {
        String path = epub();
        open(path, false);
        view.showSpine(1, 0, 1);
        // Toggling on an unmarked page adds a mark with the given text and returns true, and
        // toggling again removes it and returns false. Marks are keyed by book, so a manager for
        // another book sees none.
        assertTrue(view.toggleCurrentPageMark("月亮"));
        RMReadingManager db = view.getDBManager();
        assertEquals("月亮", db.getMark(1, 0, 1).content);
        assertTrue(new RMReadingManager(activity, "other", "u1").getMarks().isEmpty());
        assertFalse(view.toggleCurrentPageMark("x"));
        assertTrue(db.getMarks().isEmpty());

        // The note is built from highlight JSON with offsets 9 to 11, then tied to this book, a
        // login name and spine 1 before saving.
        RMReadingNote n = RMReadingNote.Factory.createFromHighlighText(HighlightSelectionText.fromJson("{\"text\":\"月亮\",\"start\":9,\"end\":11}"));
        n.bookKey = path;
        n.loginName = "ann";
        n.spine = 1;
        n.noteText = "好";
        db.saveNote(n);
        assertEquals("好", view.getNote(n.noteID).noteText);
        view.refresh();
        // After refresh, the page HTML carries the note's id with its start and end offsets.
        assertTrue(shown().contains("{\"id\":\"" + n.noteID + "\",\"start\":9,\"end\":11}"));
        // A manager with no book or user queries the per-book note list for that login; the
        // converted entry reports one note.
        List<RMReadingNote> latest = new RMReadingManager(activity, null, null).queryLoginNotes(DBUtil.NOTE_BOOK_LIST, "ann");
        assertEquals("1", DBUtil.getDBList(latest, db).get(0).getNoteCount());
        view.deleteNote(n.noteID);
        assertNull(db.getNote(n.noteID));
        assertEquals(0, db.getNoteSize(path));
    }

    @Test
    public void aMissingOrUnreadableFileShowsTheErrorAndFinishes() throws Exception {
        // A path with no file shows an error dialog and the load callback never runs. The dialog's
        // negative button finishes the activity.
        open(new File(tmp.getRoot(), "none.epub").getPath(), false);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("书籍文件不存在", shadowOf(d).getMessage());
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertFalse(loaded);

        // Without this reset, open() would stop at once on the earlier dialog, and the next check
        // would read the old message.
        ShadowAlertDialog.reset();
        File bad = tmp.newFile("bad.epub");
        Files.write(bad.toPath(), "not a zip".getBytes());
        open(bad.getPath(), false);
        assertEquals("书籍格式错误,无法打开", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
