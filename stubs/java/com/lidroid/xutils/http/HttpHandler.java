/*
 * Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): one request, run on a
 * background thread by HttpUtils over HttpURLConnection, its callbacks posted to the main looper.
 * A status of 300 or more is a failure. A GET for a String answers from the shared cache when an
 * entry is younger than the request's expiry, and stores its result there. A download writes the
 * body to the target file (resuming with a Range request, renaming to the server's file name when
 * asked). cancel() stops the request and calls onCancelled; no success or failure follows.
 */
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHandler<T> implements Runnable {
    public enum State {
        WAITING, STARTED, LOADING, FAILURE, CANCELLED, SUCCESS
    }

    // url -> {time stored, body}; the 100 most recently used GET results.
    private static final Map<String, Object[]> CACHE = new LinkedHashMap<String, Object[]>(16, 0.75f, true) {
        protected boolean removeEldestEntry(Map.Entry<String, Object[]> eldest) {
            return size() > 100;
        }
    };

    private final Handler main = new Handler(Looper.getMainLooper());
    private final HttpRequest.HttpMethod method;
    private final String url;
    private final RequestParams params;
    private final RequestCallBack<T> callback;
    private final long cacheExpiry;
    private File target;
    private boolean autoResume;
    private boolean autoRename;
    private volatile State state = State.WAITING;
    private volatile HttpURLConnection connection;
    private long lastProgress = System.nanoTime() / 1000000;

    public HttpHandler(HttpRequest.HttpMethod method, String url, RequestParams params, long cacheExpiry, RequestCallBack<T> callback) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.cacheExpiry = cacheExpiry;
        this.callback = callback;
        callback.setRequestUrl(url);
    }

    public void setDownload(String target, boolean autoResume, boolean autoRename) {
        this.target = new File(target);
        this.autoResume = autoResume;
        this.autoRename = autoRename;
    }

    public State getState() {
        return state;
    }

    public boolean isCancelled() {
        return state == State.CANCELLED;
    }

    public void cancel() {
        synchronized (this) {
            if (state == State.SUCCESS || state == State.FAILURE || state == State.CANCELLED) return;
            state = State.CANCELLED;
        }
        HttpURLConnection c = connection;
        if (c != null) c.disconnect();
        main.post(new Runnable() {
            public void run() {
                callback.onCancelled();
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void run() {
        if (!setState(State.STARTED)) return;
        post(new Runnable() {
            public void run() {
                callback.onStart();
            }
        });
        // Any exception from connecting or reading goes straight to onFailure in this stub. xUtils
        // 2 instead retries a failed request, up to three times by default, before it reports the
        // failure.
        try {
            final Object result = target != null ? download() : text();
            if (result != null && setState(State.SUCCESS)) post(new Runnable() {
                public void run() {
                    callback.onSuccess(new ResponseInfo<T>((T) result));
                }
            });
        } catch (final Exception e) {
            if (isCancelled() || !setState(State.FAILURE)) return;
            post(new Runnable() {
                public void run() {
                    callback.onFailure(e instanceof HttpException ? (HttpException) e : new HttpException(e), e.getMessage());
                }
            });
        }
    }

    private String text() throws Exception {
        boolean cacheable = method == HttpRequest.HttpMethod.GET;
        if (cacheable && cacheExpiry > 0) {
            synchronized (CACHE) {
                Object[] entry = CACHE.get(url);
                if (entry != null && System.currentTimeMillis() - (Long) entry[0] < cacheExpiry) return (String) entry[1];
            }
        }
        HttpURLConnection c = open(0);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (!copy(c, body, 0)) return null;
        String type = c.getContentType();
        int at = type == null ? -1 : type.toLowerCase().indexOf("charset=");
        String charset = at < 0 ? "UTF-8" : type.substring(at + 8).split(";")[0].trim().replace("\"", "");
        String result = new String(body.toByteArray(), Charset.forName(charset));
        if (cacheable) {
            synchronized (CACHE) {
                CACHE.put(url, new Object[]{System.currentTimeMillis(), result});
            }
        }
        return result;
    }

    private File download() throws Exception {
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        long have = autoResume && target.exists() ? target.length() : 0;
        HttpURLConnection c = open(have);
        if (c.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) have = 0;
        OutputStream out = new FileOutputStream(target, have > 0);
        try {
            if (!copy(c, out, have)) return null;
        } finally {
            out.close();
        }
        String disposition = c.getHeaderField("Content-Disposition");
        int at = disposition == null ? -1 : disposition.indexOf("filename=");
        if (autoRename && at >= 0) {
            File renamed = new File(parent, new File(disposition.substring(at + 9).replace("\"", "").trim()).getName());
            if (target.renameTo(renamed)) return renamed;
        }
        return target;
    }

    // Connects, sends the POST body, and fails on a status of 300 or more. Characters outside ASCII
    // (a nick name in the query) go on the wire percent-encoded in UTF-8, as URIs send them.
    private HttpURLConnection open(long rangeStart) throws Exception {
        StringBuilder ascii = new StringBuilder();
        for (byte b : url.getBytes(Charset.forName("UTF-8"))) {
            ascii.append(b >= 0 ? String.valueOf((char) b) : String.format("%%%02X", b & 0xff));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(ascii.toString()).openConnection();
        connection = c;
        if (isCancelled()) throw new InterruptedIOException("cancelled");
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        c.setRequestMethod(method.name());
        if (rangeStart > 0) c.setRequestProperty("Range", "bytes=" + rangeStart + "-");
        if (params != null && method == HttpRequest.HttpMethod.POST) {
            MultipartEntity entity = params.getEntity();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", entity.getContentType());
            c.setFixedLengthStreamingMode(entity.getContentLength());
            OutputStream out = c.getOutputStream();
            try {
                entity.writeTo(out, new MultipartEntity.CallBackInfo() {
                    public boolean doCallBack(boolean forceUpdateUI) {
                        return progress(total, pos, true, forceUpdateUI);
                    }
                });
            } finally {
                out.close();
            }
        }
        int status = c.getResponseCode();
        if (status >= 300) throw new HttpException(status, c.getResponseMessage());
        return c;
    }

    // Reads the body into out, reporting progress; false when cancelled meanwhile.
    private boolean copy(HttpURLConnection c, OutputStream out, long current) throws Exception {
        long length = c.getContentLengthLong();
        long total = length < 0 ? -1 : current + length;
        InputStream in = c.getInputStream();
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                if (!progress(total, current, false, false)) return false;
            }
        } finally {
            in.close();
        }
        return progress(total, current, false, true);
    }

    private boolean progress(final long total, final long current, final boolean uploading, boolean force) {
        if (isCancelled()) return false;
        long now = System.nanoTime() / 1000000;
        if (force || now - lastProgress >= callback.getRate()) {
            lastProgress = now;
            setState(State.LOADING);
            post(new Runnable() {
                public void run() {
                    callback.onLoading(total, current, uploading);
                }
            });
        }
        return true;
    }

    private synchronized boolean setState(State next) {
        if (state == State.CANCELLED) return false;
        state = next;
        return true;
    }

    // Runs on the main thread unless the request was cancelled first.
    private void post(final Runnable step) {
        main.post(new Runnable() {
            public void run() {
                if (!isCancelled()) step.run();
            }
        });
    }
}
