package rmkj.android.ggebook.reading;

import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.utils.FileSystem;
import rmkj.lib.drm.zip.RMZIPDRM;

/**
 * Checks a downloaded book for the DRM header and decrypts it into the book's DRM cache dir with the
 * public key it is given, on a background thread, telling its listener.
 */
public class DRMChecker {
    public interface DRMCheckerListener {
        void onDecryptBegin(DRMChecker checker);

        void onDecryptError(DRMChecker checker, String errorCode);

        void onDecryptDone(DRMChecker checker);
    }

    private final DRMCheckerListener listener;
    /** The licence's public key; the app holds none, so decrypting fails unless one is set. */
    public String publicKey;

    public DRMChecker(DRMCheckerListener listener) {
        this.listener = listener;
    }

    public boolean checkFile(ShelfBook book) {
        return RMZIPDRM.checkFile(book.getDownloadPath());
    }

    /**
     * onDecryptBegin runs on the caller's thread. Done and error are called on the new background
     * thread.
     */
    public void startDecrypt(final ShelfBook book) {
        listener.onDecryptBegin(this);
        new Thread(() -> {
            try {
                if (RMZIPDRM.decrypt(book.getDownloadPath(), FileSystem.sharedInstance().getBookDRMCachesDir(book), publicKey)) {
                    listener.onDecryptDone(this);
                    return;
                }
                // A false result is reported as "decrypt". An exception is reported by its
                // message, or "null" when it has none.
                listener.onDecryptError(this, "decrypt");
            } catch (Exception e) {
                listener.onDecryptError(this, String.valueOf(e.getMessage()));
            }
        }).start();
    }
}
