/*
 * Starts and tracks book file downloads through xUtils: addNewDownload replaces any earlier record
 * for the book, persists a new DownloadInfo, keeps it in an in-memory list and starts the HTTP
 * download with a ManagerCallBack wrapper. The wrapper writes each state change and the progress
 * into the database, then forwards the same event to the caller's callback. The in-memory list
 * decides whether those writes still happen: removeDownload cancels the handler and takes the
 * record out of both the list and the table.
 */
package com.f.fangzhi.utils;

import android.content.Context;

import com.f.fangzhi.entities.DownloadInfo;
import com.f.fangzhi.entities.ShelfBook;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 书籍文件的下载: 每本书一条 DownloadInfo 记录 (DbUtils), 下载时记下状态和进度, 回调再交给调用者.
 */
public class DownloadManager {
    private static DownloadManager instance;
    private final DbUtils db;
    private final List<DownloadInfo> downloadInfoList = new ArrayList<DownloadInfo>();

    private DownloadManager(DbUtils db) {
        this.db = db;
    }

    /** 同一个数据库共用一个 */
    public static synchronized DownloadManager getInstance(Context context) {
        // A DbUtils is requested on every call, and the held manager is replaced whenever that
        // object differs by reference from the one it wraps.
        DbUtils db = DbUtils.create(context);
        if (instance == null || instance.db != db) {
            instance = new DownloadManager(db);
        }
        return instance;
    }

    /** 这本书正在 (或已) 下载的记录, 没有时 null */
    public DownloadInfo getDownloadInfo(String bookId) throws DbException {
        // Records in memory win over the stored row, so a caller gets the same object the callback
        // is updating.
        for (DownloadInfo info : downloadInfoList) {
            if (info.getBookId().equals(bookId)) return info;
        }
        return db.findFirst(Selector.from(DownloadInfo.class).where("bookId", "=", bookId));
    }

    public void addNewDownload(String url, ShelfBook book, String target, boolean autoResume, boolean autoRename,
                               RequestCallBack<File> callback) throws DbException {
        DownloadInfo old = getDownloadInfo(book.getBookId());
        // One record per book: the previous download is cancelled and its row deleted before the
        // new one starts.
        if (old != null) removeDownload(old);
        DownloadInfo info = new DownloadInfo();
        info.setBookId(book.getBookId());
        info.setDownloadUrl(url);
        info.setFileSavePath(target);
        info.setState(HttpHandler.State.WAITING);
        // Saved and listed before the download begins, so the first callback finds it in the list
        // and its update reaches the table.
        db.saveBindingId(info);
        downloadInfoList.add(info);
        book.setDownloadinfo(info);
        // The handler is attached only after download returns; removeDownload cancels it only when
        // it is set.
        info.setHandler(new HttpUtils().download(url, target, autoResume, autoRename, new ManagerCallBack(info, callback)));
    }

    public void removeDownload(DownloadInfo info) throws DbException {
        HttpHandler<File> handler = info.getHandler();
        if (handler != null) handler.cancel();
        downloadInfoList.remove(info);
        db.delete(info);
    }

    private class ManagerCallBack extends RequestCallBack<File> {
        private final DownloadInfo info;
        private final RequestCallBack<File> base;

        ManagerCallBack(DownloadInfo info, RequestCallBack<File> base) {
            this.info = info;
            this.base = base;
        }

        private void save(HttpHandler.State state) {
            info.setState(state);
            try {
                // Skipped once removeDownload has taken the record out of the list, so a cancel
                // event after removal only updates the object.
                if (downloadInfoList.contains(info)) db.update(info, "state", "progress", "fileLength");
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart() {
            save(HttpHandler.State.STARTED);
            base.onStart();
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
            info.setFileLength(total);
            info.setProgress(current);
            save(HttpHandler.State.LOADING);
            base.onLoading(total, current, isUploading);
        }

        @Override
        public void onSuccess(ResponseInfo<File> responseInfo) {
            save(HttpHandler.State.SUCCESS);
            base.onSuccess(responseInfo);
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            save(HttpHandler.State.FAILURE);
            base.onFailure(error, msg);
        }

        @Override
        public void onCancelled() {
            save(HttpHandler.State.CANCELLED);
            base.onCancelled();
        }
    }
}
