/*
 * Runs LocalFileScanner and LocalBookOperator on files in a JUnit temporary folder and records
 * their listener callbacks as strings in events. Both classes report back asynchronously. waitFor
 * therefore polls the list, idling the main looper, until the awaited event appears or about five
 * seconds pass. One test checks which directory entries the scanner keeps and in what order. The
 * other checks that importing into a database and a shelf list skips duplicate paths and books
 * already saved.
 */
package com.f.fangzhi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.interf.LocalBookOperatorListener;
import com.lidroid.xutils.DbUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalBookImportTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Each test gets its own list, because JUnit builds a new instance for every test method.
     */
    private final List<String> events = new ArrayList<String>();

    @Test
    public void scanListsFoldersAndBookFilesNotChosenBefore() throws Exception {
        File dir = tmp.getRoot();
        // Supported types txt, epub and pdf, an unsupported doc, a hidden dot-file and one file
        // already chosen.
        for (String name : new String[]{"b.txt", "a.epub", "c.pdf", "d.doc", ".e.txt", "chosen.epub"}) {
            new File(dir, name).createNewFile();
        }
        new File(dir, "sub").mkdir();
        LocalFileScanner scanner = new LocalFileScanner(new LocalFileScanner.OnLocalFileScanListener() {
            public void onScanBegin(LocalFileScanner s) {
                events.add("begin");
            }

            public void onScanComplete(LocalFileScanner s) {
                events.add("complete");
            }

            public void onScanError(LocalFileScanner s, String errorMsg) {
                events.add(errorMsg);
            }
        });
        // Passing chosen.epub's path to initFilter keeps it out of the results.
        scanner.initFilter(Arrays.asList(new File(dir, "chosen.epub").getPath()));
        scanner.scanDir(dir.getPath());
        waitFor("complete");
        List<String> names = new ArrayList<String>();
        for (LocalFileScanner.ScanFile f : scanner.getResultList()) {
            names.add(f.file.getName());
        }
        // The folder comes first, then files by name; d.doc, .e.txt and chosen.epub are dropped.
        assertEquals(Arrays.asList("sub", "a.epub", "b.txt", "c.pdf"), names);

        // A missing directory is reported through onScanError with the message awaited next.
        scanner.scanDir(new File(dir, "missing").getPath());
        waitFor("搜索路径错误");
    }

    @Test
    public void importAddsEachNewFileOnceWithProgress() throws Exception {
        DbUtils db = DbUtils.create(RuntimeEnvironment.getApplication());
        String onShelf = tmp.newFile("old.epub").getPath();
        String a = tmp.newFile("a.txt").getPath();
        String b = tmp.newFile("b.pdf").getPath();
        // old.epub is saved before the import, so the operator must treat it as already on the
        // shelf.
        db.saveBindingId(ShelfBook.createFromLocalPath(onShelf));
        final List<ShelfBook> books = new ArrayList<ShelfBook>();

        new LocalBookOperator(db, books, new LocalBookOperatorListener() {
            public void onOperateBegin() {
                events.add("begin");
            }

            public void onOperating(int operatedNum, int allNum) {
                events.add(operatedNum + "/" + allNum);
            }

            public void onOperateComplete() {
                events.add("complete");
            }
        }).operate(Arrays.asList(onShelf, a, a, b));
        waitFor("complete");

        assertEquals(Arrays.asList("begin", "1/4", "2/4", "3/4", "4/4", "complete"), events);
        assertEquals(2, books.size());
        // The book name is the file name without its extension, the type is the extension, and
        // isLocal marks books built from local paths.
        assertEquals("a", books.get(0).getBookName());
        assertEquals("pdf", books.get(1).getBookFileType());
        assertTrue(books.get(1).isLocal());
    }

    /**
     * Up to 500 rounds of a 10 ms sleep plus a looper idle, about five seconds; the final assert
     * prints events so that a timeout shows what did arrive.
     */
    private void waitFor(String event) throws InterruptedException {
        for (int i = 0; i < 500 && !events.contains(event); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(events.toString(), events.contains(event));
    }
}
