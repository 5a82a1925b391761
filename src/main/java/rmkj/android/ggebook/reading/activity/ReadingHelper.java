/*
 * Opens the right reader for a shelf book. It checks that the book's local file exists, then
 * starts the EPUB, TXT or PDF reading activity for a result with request code 257, passing the
 * book under "activity_book_key". A missing file, or a null or unknown type, only shows a toast.
 * The helper is also the listener of its DRM checker, whose decrypt callbacks do nothing.
 */
package rmkj.android.ggebook.reading.activity;

import android.app.Activity;
import android.content.Intent;

import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.Util;

import rmkj.android.ggebook.reading.DRMChecker;
import rmkj.lib.utils.RMFileUtil;

public class ReadingHelper implements DRMChecker.DRMCheckerListener {
    /**
     * Toast text that startReading shows when the book's local file is missing.
     */
    private static final String BOOK_NOTEXIST_STRING = "书籍文件不存在,请删除书籍";
    public Activity activit;
    private DRMChecker drmChecker;

    public ReadingHelper(Activity activity) {
        // The checker is given this helper as its listener, so decrypt events reach the empty
        // callbacks below.
        this.drmChecker = new DRMChecker(this);
        this.activit = activity;
    }

    @Override
    public void onDecryptBegin(DRMChecker checker) {
    }

    @Override
    public void onDecryptError(DRMChecker checker, String errorCode) {
    }

    @Override
    public void onDecryptDone(DRMChecker checker) {
    }

    public void startReading(ShelfBook book) {
        if (!RMFileUtil.isFileExist(book.getBookLocalPath())) {
            Util.showToast(this.activit, BOOK_NOTEXIST_STRING);
        } else {
            readBook(book);
        }
    }

    private void beginReadingAfterCheckValid(ShelfBook book) {
        if (book.getBookLocalPath() == null) {
            // Decryption starts only when checkFile accepts the book.
            if (this.drmChecker.checkFile(book)) {
                this.drmChecker.startDecrypt(book);
            }
        } else {
            readBook(book);
        }
    }

    private void readBook(ShelfBook book) {
        // The null check comes first so the equals calls below cannot throw. Matching is
        // case-sensitive, so "EPUB" falls through to the unrecognized-type toast.
        if (book.getBookFileType() == null) {
            Util.showToast(this.activit, "无法获取书籍类型");
        } else if (book.getBookFileType().equals("epub")) {
            Intent intent = new Intent(this.activit, EpubReadingActivity.class);
            intent.putExtra("activity_book_key", book);
            // All three readers use request code 257, so the result handler cannot tell them apart
            // by code.
            this.activit.startActivityForResult(intent, 257);
        } else if (book.getBookFileType().equals("txt")) {
            Intent intent2 = new Intent(this.activit, TxtReadingActivity.class);
            intent2.putExtra("activity_book_key", book);
            this.activit.startActivityForResult(intent2, 257);
        } else if (book.getBookFileType().equals("pdf")) {
            Intent intent3 = new Intent(this.activit, PDFReadingActivity.class);
            intent3.putExtra("activity_book_key", book);
            this.activit.startActivityForResult(intent3, 257);
        } else {
            Util.showToast(this.activit, "无法识别书籍类型");
        }
    }
}
