/*
 * Robolectric tests of opening shelf books in the reader activities. open() gives a book to
 * ReadingHelper on a bare host activity and builds the reader class that ReadingHelper started,
 * with the same intent. It then idles until the reader is ready or an error dialog appears.
 * Helpers write a two-chapter EPUB, copy a sample TXT and write a three-page PDF with a two-entry
 * outline into a temporary folder. Tests turn pages and chapters, change settings, finish the
 * reader and check what was stored through DbUtils or returned in the result intent.
 */
package rmkj.android.ggebook.reading.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.entities.ShelfBook;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import rmkj.android.ggebook.reading.data.ReadingSetting;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final DbUtils db = DbUtils.create(RuntimeEnvironment.getApplication());
    /**
     * Controller of the reader last built by open(). The TXT test pauses it before checking stored
     * settings.
     */
    private ActivityController<? extends Activity> reader;

    /** Opens the book as the shelf does (ReadingHelper on the host) and starts the reader it asks for. */
    @SuppressWarnings("unchecked")
    private <A extends ReadingBaseActivity> A open(ShelfBook book) throws Exception {
        new ReadingHelper(host).startReading(book);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // ReadingHelper starts readers for result with request code 257. The reader class is read
        // from the intent's component, so the same open() serves EPUB, TXT and PDF.
        assertEquals(257, started.requestCode);
        Class<A> type = (Class<A>) Class.forName(started.intent.getComponent().getClassName());
        reader = Robolectric.buildActivity(type, started.intent).setup();
        A a = (A) reader.get();
        // Alternates idling and 10 ms sleeps, at most 300 times, so work on other threads can post
        // back. It stops once a chapter name is shown, right away for a PDF reader, or when an
        // alert dialog has appeared.
        for (int i = 0; i < 300 && text(a, R.id.reading_chapter_name).isEmpty() && !(a instanceof PDFReadingActivity)
                && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String shown(RMWebReadingActivity a) {
        // The shown page is the WebView inside epubview, and its last loadDataWithBaseURL data is
        // the HTML being displayed.
        return shadowOf((WebView) a.epubview.getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }

    private ShelfBook shelved(File f) throws Exception {
        // The book is saved so the reader's stored progress can be found again by bookId.
        ShelfBook book = ShelfBook.createFromLocalPath(f.getPath());
        db.saveBindingId(book);
        return book;
    }

    /** The sample book's two chapters as a zipped EPUB (shared with ReaderFeaturesTest). */
    static File epub(TemporaryFolder tmp) throws Exception {
        // The container points at c.opf, whose spine lists 1.xhtml then 2.xhtml and whose t.ncx
        // names the two chapters. Chapter bodies are copied from the stubs path relative to the
        // working directory.
        File f = tmp.newFile("river.epub");
        ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f));
        String[][] files = {{"META-INF/container.xml", "<container><rootfiles><rootfile full-path=\"c.opf\"/></rootfiles></container>"},
                {"c.opf", "<package><manifest><item id=\"n\" href=\"t.ncx\" media-type=\"application/x-dtbncx+xml\"/><item id=\"a\" href=\"1.xhtml\"/>"
                        + "<item id=\"b\" href=\"2.xhtml\"/></manifest><spine toc=\"n\"><itemref idref=\"a\"/><itemref idref=\"b\"/></spine></package>"},
                {"t.ncx", "<ncx><navMap><navPoint><navLabel><text>第一章 江边</text></navLabel><content src=\"1.xhtml\"/></navPoint>"
                        + "<navPoint><navLabel><text>第二章 月出</text></navLabel><content src=\"2.xhtml\"/></navPoint></navMap></ncx>"}};
        for (String[] e : files) {
            z.putNextEntry(new ZipEntry(e[0]));
            z.write(e[1].getBytes("UTF-8"));
        }
        for (String c : new String[]{"1.xhtml", "2.xhtml"}) {
            z.putNextEntry(new ZipEntry(c));
            z.write(Files.readAllBytes(new File("stubs/server/books/1/" + c).toPath()));
        }
        z.close();
        return f;
    }

    static File txt(TemporaryFolder tmp) throws Exception {
        File f = tmp.newFile("山居.txt");
        // REPLACE_EXISTING is needed because newFile has already created an empty file at the
        // target path.
        Files.copy(new File("stubs/server/books/2.txt").toPath(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return f;
    }

    private File pdf() throws Exception {
        // Object numbers: 1 is the catalog and 2 the page tree with three kids. Objects 3 to 5 are
        // the pages and 6 to 8 their content streams. Object 9 is the outline root, with entries
        // 10 and 11.
        StringBuilder s = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R /Outlines 9 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 >> endobj\n");
        String[] words = {"one", "two", "three"};
        for (int i = 0; i < 3; i++) {
            s.append(3 + i).append(" 0 obj << /Type /Page /Parent 2 0 R /Contents ").append(6 + i).append(" 0 R >> endobj\n")
                    .append(6 + i).append(" 0 obj << /Length 20 >> stream\nBT (Page ").append(words[i]).append(") Tj ET\nendstream endobj\n");
        }
        // Part 1 points at object 3, the first page. Part 2 points at object 5, the third page,
        // which is why choosing outline item 1 later shows 3/3.
        s.append("9 0 obj << /Type /Outlines /First 10 0 R >> endobj\n10 0 obj << /Title (Part 1) /Dest [3 0 R /Fit] /Next 11 0 R >> endobj\n"
                + "11 0 obj << /Title (Part 2) /Dest [5 0 R /Fit] >> endobj\n%%EOF\n");
        File f = tmp.newFile("notes.pdf");
        // ISO-8859-1 writes one byte per char, so the ASCII PDF syntax goes to disk unchanged.
        Files.write(f.toPath(), s.toString().getBytes("ISO-8859-1"));
        return f;
    }

    @Test
    public void epubOpensMovesByChapterAndPageAndReopensWhereLeft() throws Exception {
        ShelfBook book = shelved(epub(tmp));
        EpubReadingActivity a = open(book);
        assertEquals("第一章 江边", text(a, R.id.reading_chapter_name));
        assertTrue(shown(a).contains("阿宁坐在石阶上"));
        a.findViewById(R.id.reading_btn_next_chapter).performClick();
        assertEquals("第二章 月出", text(a, R.id.reading_chapter_name));
        // With two chapters, moving to the second puts total progress at 100.00%.
        assertEquals("100.00%", text(a, R.id.reading_percent));
        // upPage at the start of chapter 2 returns to spine 0, and nextPage goes back to chapter
        // 2. One more nextPage at the end raises the last-page toast.
        a.upPage();
        assertEquals(0, a.epubview.getCurrentSpineIndex());
        a.nextPage();
        assertEquals("第二章 月出", text(a, R.id.reading_chapter_name));
        a.nextPage();
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        a.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        // Finishing stored the book's chapter index 1 and progress 100, and reopening that saved
        // copy resumes on spine 1.
        ShelfBook saved = db.findFirst(Selector.from(ShelfBook.class).where("bookId", "=", book.getBookId()));
        assertEquals(1, saved.getReadingChapter());
        assertEquals(100f, saved.getReadingProgress(), 0.001f);
        EpubReadingActivity again = open(saved);
        assertEquals(1, again.epubview.getCurrentSpineIndex());
        assertTrue(shown(again).contains("月亮从江心升起来"));
    }

    @Test
    public void txtOpensInChaptersAndSettingsPersist() throws Exception {
        // ReadingSetting is initialized fresh before the reader opens and again after the pause,
        // so the second instance can only show values that were persisted.
        ReadingSetting.initNewInstance(RuntimeEnvironment.getApplication());
        TxtReadingActivity a = open(shelved(txt(tmp)));
        assertEquals("第一篇 搬家", text(a, R.id.reading_chapter_name));
        a.findViewById(R.id.reading_btn_next_chapter).performClick();
        assertEquals("第二篇 雨天", text(a, R.id.reading_chapter_name));
        assertTrue(shown(a).contains("下了三天雨"));

        SeekBar bar = (SeekBar) a.findViewById(R.id.reading_brightness);
        a.findViewById(R.id.reading_btn_brightness_down).performClick();
        // Brightness moves in steps of 10: one press down from 100 gives 90, then two presses up
        // give 110.
        assertEquals(90, bar.getProgress());
        a.findViewById(R.id.reading_btn_brightness_up).performClick();
        a.findViewById(R.id.reading_btn_brightness_up).performClick();
        assertEquals(110, bar.getProgress());
        a.findViewById(R.id.reading_theme0).performClick();
        a.findViewById(R.id.reading_font_larger).performClick();
        a.findViewById(R.id.reading_space_max).performClick();
        // Pausing the reader is the step after which the changed theme, font size, line spacing
        // and brightness must be found in a fresh ReadingSetting.
        reader.pause();

        ReadingSetting.initNewInstance(RuntimeEnvironment.getApplication());
        ReadingSetting s = ReadingSetting.sharedInstance();
        assertEquals(0, s.getThemeIndex());
        assertEquals(120, s.getFontSize());
        assertEquals(ReadingSetting.LINE_SAPCE_MAX, s.getLineSpace());
        assertEquals(110, s.getBrightness());
    }

    @Test
    public void pdfShowsItsPagesAndContentsAndATrialEndsAtTheBuyButton() throws Exception {
        ShelfBook book = shelved(pdf());
        PDFReadingActivity a = open(book);
        // The page label reads current/total, counted from 1.
        assertEquals("1/3", text(a, R.id.reading_page_label));
        a.nextPage();
        assertEquals("2/3", text(a, R.id.reading_page_label));
        assertTrue(((TextView) a.customView.getChildAt(0)).getText().toString().contains("Page two"));
        // The contents dialog lists the outline titles in order; item 1 is Part 2, whose
        // destination is the third page.
        a.onClickMenu();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Part 2", menu.getListView().getAdapter().getItem(1));
        shadowOf(menu).clickOnItem(1);
        assertEquals("3/3", text(a, R.id.reading_page_label));
        a.nextPage();
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        a.finish();
        // The book comes back in the result extra with page index 2, counted from 0, and reopening
        // it shows 3/3.
        ShelfBook saved = shadowOf(a).getResultIntent().getParcelableExtra("activity_book_key");
        assertEquals(2, saved.getReadingCurrentPage());
        assertEquals("3/3", text(open(saved), R.id.reading_page_label));

        book.setTrial(true); // the same book, left on its last page
        // As a trial opened on its last page, the try-over panel stays hidden until a forward turn
        // past the end. That turn shows the panel with a purchase toast, and the buy button starts
        // an activity carrying BookdetailFragment and the book id.
        PDFReadingActivity trial = open(book);
        assertEquals(View.GONE, trial.findViewById(R.id.reading_try_over).getVisibility());
        trial.nextPage();
        assertEquals(View.VISIBLE, trial.findViewById(R.id.reading_try_over).getVisibility());
        assertEquals("试读已结束, 请购买后继续阅读", ShadowToast.getTextOfLatestToast());
        trial.findViewById(R.id.btn_buy).performClick();
        Intent buy = shadowOf(trial).getNextStartedActivity();
        assertEquals("BookdetailFragment", buy.getStringExtra("fgname"));
        assertEquals(book.getBookId(), buy.getStringExtra("bookid"));
    }

    @Test
    public void aMissingFileOrUnknownTypeIsRefused() throws Exception {
        // Each case is refused with its own toast and starts no activity: a path with no file, a
        // file of unrecognised type, and a book whose type is null.
        ShelfBook book = ShelfBook.createFromLocalPath(new File(tmp.getRoot(), "gone.epub").getPath());
        new ReadingHelper(host).startReading(book);
        assertEquals("书籍文件不存在,请删除书籍", ShadowToast.getTextOfLatestToast());
        book = ShelfBook.createFromLocalPath(tmp.newFile("a.doc").getPath());
        new ReadingHelper(host).startReading(book);
        assertEquals("无法识别书籍类型", ShadowToast.getTextOfLatestToast());
        book.setBookFileType(null);
        new ReadingHelper(host).startReading(book);
        assertEquals("无法获取书籍类型", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        File bad = tmp.newFile("bad.epub");
        Files.write(bad.toPath(), "not a zip".getBytes());
        book = ShelfBook.createFromLocalPath(bad.getPath());
        // The chapter set before opening must still be stored after the failed open, so a corrupt
        // file leaves saved progress untouched.
        book.setReadingChapter(3);
        db.saveBindingId(book);
        EpubReadingActivity a = open(book);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("书籍格式错误,无法打开", shadowOf(error).getMessage());
        // The error dialog's negative button finishes the reader once the looper is idled.
        error.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(3, ((ShelfBook) db.findFirst(Selector.from(ShelfBook.class).where("bookId", "=", book.getBookId()))).getReadingChapter());
    }
}
