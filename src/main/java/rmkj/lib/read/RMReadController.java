/*
 * Opens a book in an RMEPUBView. A load call records path, type and cache folder, disables the
 * view, shows the loading dialog and starts a thread that builds the spine book, publishes it to
 * GLOBAL_DATA and hands it to the view, then posts a success or error runnable to the main looper.
 * onDestroy closes the database and drops pending posts; GLOBAL_DATA carries the book and manager
 * to the menu screens.
 */
package rmkj.lib.read;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import rmkj.lib.drm.zip.RMZIPUtil;
import rmkj.lib.read.db.RMReadingManager;
import rmkj.lib.read.epub.entity.RMEPUBObject;
import rmkj.lib.read.global.RMFileFrom;
import rmkj.lib.read.global.RMFileType;
import rmkj.lib.read.itf.OnRMEPUBJSOnClickListener;
import rmkj.lib.read.itf.OnRMEPUBLoaderListener;
import rmkj.lib.read.itf.OnRMEPUBSelectionListener;
import rmkj.lib.read.itf.OnRMPageChangeListener;
import rmkj.lib.read.itf.OnRMSpineChangedListener;
import rmkj.lib.read.itf.RMSpineBook;
import rmkj.lib.read.txt.entry.RMTXTObject;
import rmkj.lib.read.view.PRMLoadingView;
import rmkj.lib.read.view.RMEPUBView;
import rmkj.lib.utils.RMFileUtil;
import rmkj.lib.utils.RMMD5;

/**
 * Loads a book into an RMEPUBView: off the UI thread behind the loading dialog, an EPUB (folder, or zip
 * unpacked into the cache) or a TXT (split into spines in its cache dir); then onLoadBookComplete, or on an
 * error a dialog whose button finishes the activity.
 */
public class RMReadController {
    public static final String MSG_NOT_EXIST = "书籍文件不存在";
    public static final String MSG_BAD_FILE = "书籍格式错误,无法打开";

    /** The book being read, for the reader's other screens. */
    public static class GLOBAL_DATA {
        public static Object BOOK_INFO;
        public static RMFileFrom FILE_TYPE = RMFileFrom.SDCARD;
        public static Object object;
        public static RMReadingManager dbManager;
    }

    private final RMEPUBView view;
    private final Handler ui = new Handler(Looper.getMainLooper());
    private OnRMEPUBLoaderListener listener;
    private PRMLoadingView loading;
    private String path, cacheDir;
    private RMFileType type;
    private final RMReadingManager db;
    private boolean destroyed;

    public RMReadController(RMEPUBView view, String bookKey, String userId) {
        this.view = view;
        // The same manager serves this controller and, through GLOBAL_DATA, the note list; the
        // view receives it with the book key.
        db = GLOBAL_DATA.dbManager = new RMReadingManager(view.getContext(), bookKey, userId);
        view.setBookKey(bookKey, db);
    }

    public void setOnJSClick(OnRMEPUBJSOnClickListener l) {
        view.setOnJSClick(l);
    }

    public void setOnPageChaneListener(OnRMPageChangeListener l) {
        view.setOnPageChaneListener(l);
    }

    public void setOnSpineChangedListener(OnRMSpineChangedListener l) {
        view.setOnSpineChangedListener(l);
    }

    public void setOnSelectionListener(OnRMEPUBSelectionListener l) {
        view.setOnSelectionListener(l);
    }

    public void loadEpubRzp(String path, OnRMEPUBLoaderListener l) {
        // Each path gets its own unpack folder under the app cache, named by the MD5 of the path,
        // so two books never share one and reopening a path reuses the same folder.
        start(path, RMFileType.of(path), view.getContext().getCacheDir() + "/epub/" + RMMD5.getMD5(path), l);
    }

    public void loadTxt(String path, String cacheDir, OnRMEPUBLoaderListener l) {
        start(path, RMFileType.TXT, cacheDir, l);
    }

    private void start(String path, RMFileType type, String cacheDir, OnRMEPUBLoaderListener l) {
        this.path = path;
        this.type = type;
        this.cacheDir = cacheDir;
        listener = l;
        view.setEnabled(false);
        loading = new PRMLoadingView(view.getContext());
        loading.show();
        // All fields are set before the thread starts, so load reads a complete request.
        new Thread(new RMReadController$1(this)).start();
    }

    private void load() {
        // A missing file ends the load with the not-exist message and publishes no book.
        if (!RMFileUtil.isFileExist(path)) {
            post(new RMReadController$3(this, MSG_NOT_EXIST));
            return;
        }
        try {
            RMSpineBook book;
            // The loader is picked by type: the first two cases read the path directly, as an EPUB
            // folder or as a TXT split into cacheDir, while any other type is unzipped first.
            switch (RMReadController$4.$SwitchMap$rmkj$lib$read$global$RMFileType[type.ordinal()]) {
                case 1:
                    book = RMEPUBObject.load(new File(path));
                    break;
                case 2:
                    book = RMTXTObject.load(path, cacheDir);
                    break;
                default:
                    // The cache folder is made and emptied before unzipping, so files from an
                    // earlier unpack of this path can't mix with the new ones.
                    RMFileUtil.createDir(cacheDir);
                    RMFileUtil.deleteDirChild(cacheDir);
                    RMZIPUtil.UnZipFolder(path, cacheDir);
                    book = RMEPUBObject.load(new File(cacheDir));
            }
            // GLOBAL_DATA.object and the view get the book on this thread, before the success
            // runnable is posted.
            GLOBAL_DATA.object = book;
            GLOBAL_DATA.FILE_TYPE = RMFileFrom.SDCARD;
            view.setBook(book);
            post(new RMReadController$2(this));
        } catch (Exception e) {
            // Any exception from loading or unzipping becomes the bad-file message.
            post(new RMReadController$3(this, MSG_BAD_FILE));
        }
    }

    /** From the load thread: nothing reaches the screen once onDestroy has run. */
    private synchronized void post(Runnable r) {
        // Sharing the lock with onDestroy means that once destroyed is set, no later post gets
        // queued; runnables already queued are removed by onDestroy.
        if (!destroyed) ui.post(r);
    }

    public void onDestroy() {
        synchronized (this) {
            destroyed = true;
        }
        if (loading != null) loading.cancel();
        ui.removeCallbacksAndMessages(null);
        db.close();
        // GLOBAL_DATA is cleared only if it still holds this controller's manager, so a newer
        // controller that replaced it keeps its book.
        if (GLOBAL_DATA.dbManager == db) {
            GLOBAL_DATA.object = null;
            GLOBAL_DATA.dbManager = null;
        }
    }

    /**
     * Package-level bridges through which the separate runnable classes reach this controller's
     * private members.
     */
    static void load(RMReadController c) {
        c.load();
    }

    static RMEPUBView getView(RMReadController c) {
        return c.view;
    }

    static void cancelLoading(RMReadController c) {
        c.loading.cancel();
    }

    static OnRMEPUBLoaderListener getListener(RMReadController c) {
        return c.listener;
    }
}
