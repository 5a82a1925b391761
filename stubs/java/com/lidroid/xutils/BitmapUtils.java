/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): loads an image from an
 * http(s) URL (kept in a disk cache under the app's cache dir) or a file path on a background
 * thread, keeps decoded bitmaps in a memory LRU cache, and hands them to the callback on the main
 * thread (by default shown in the view). A view shows only the last uri asked for it.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.lidroid.xutils.util.OtherUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Records each view's newest uri in a weak map, answers at once from the memory cache, and
 * otherwise runs load on one of three daemon threads, posting the result back to the main thread,
 * where it is dropped if the view has since been given another uri. Downloads are written to a
 * .tmp file and renamed to the MD5 hex of the uri, and deleted when they fail to decode. Bitmaps
 * are decoded at full size, and the memory cache holds at most an eighth of the heap or 16 MiB.
 */
public class BitmapUtils {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3, new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "xUtils-bitmap");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Handler main = new Handler(Looper.getMainLooper());
    private final File diskCacheDir;
    private final Map<View, String> shown = new WeakHashMap<View, String>();
    private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, 16 << 20)) {
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    public BitmapUtils(Context context) {
        diskCacheDir = new File(OtherUtils.getDiskCacheDir(context, "xBitmapCache"));
    }

    public <T extends View> void display(T container, String uri) {
        display(container, uri, null);
    }

    public <T extends View> void display(final T container, final String uri, BitmapLoadCallBack<T> callBack) {
        final BitmapLoadCallBack<T> callback = callBack != null ? callBack : new DefaultBitmapLoadCallBack<T>();
        final BitmapDisplayConfig config = new BitmapDisplayConfig();
        shown.put(container, uri);
        if (TextUtils.isEmpty(uri)) {
            callback.onLoadFailed(container, uri, null);
            return;
        }
        Bitmap cached = memoryCache.get(uri);
        if (cached != null) {
            callback.onLoadCompleted(container, uri, cached, config, BitmapLoadFrom.MEMORY_CACHE);
            return;
        }
        callback.onLoading(container, uri, config, 0, 0);
        POOL.execute(new Runnable() {
            public void run() {
                final BitmapLoadFrom[] from = {BitmapLoadFrom.URI};
                final Bitmap bitmap = load(uri, from);
                main.post(new Runnable() {
                    public void run() {
                        if (!uri.equals(shown.get(container))) return;
                        if (bitmap == null) {
                            callback.onLoadFailed(container, uri, null);
                        } else {
                            memoryCache.put(uri, bitmap);
                            callback.onLoadCompleted(container, uri, bitmap, config, from[0]);
                        }
                    }
                });
            }
        });
    }

    public void clearCache(String uri) {
        memoryCache.remove(uri);
        new File(diskCacheDir, key(uri)).delete();
    }

    // Decodes the file, fetching an http(s) uri into the disk cache first; null on any failure.
    private Bitmap load(String uri, BitmapLoadFrom[] from) {
        try {
            if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
                return BitmapFactory.decodeFile(uri.startsWith("file://") ? uri.substring(7) : uri);
            }
            File file = new File(diskCacheDir, key(uri));
            if (file.exists()) {
                from[0] = BitmapLoadFrom.DISK_CACHE;
            } else {
                HttpURLConnection c = (HttpURLConnection) new URL(uri).openConnection();
                c.setConnectTimeout(15000);
                c.setReadTimeout(15000);
                if (c.getResponseCode() >= 300) return null;
                diskCacheDir.mkdirs();
                File part = new File(diskCacheDir, file.getName() + ".tmp");
                InputStream in = c.getInputStream();
                OutputStream out = new FileOutputStream(part);
                try {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                } finally {
                    in.close();
                    out.close();
                }
                part.renameTo(file);
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) file.delete();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    private static String key(String uri) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(uri.getBytes("UTF-8"))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return String.valueOf(uri.hashCode());
        }
    }
}
