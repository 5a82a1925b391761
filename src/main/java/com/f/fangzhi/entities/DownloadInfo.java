/*
 * A mutable record of one download: book id, URL, save path, bytes received, total length and the
 * HttpHandler state, each with a getter and a setter. The record's id comes from EntityBase. The
 * live HttpHandler is marked @Transient, so the xUtils DbUtils layer leaves it out of the table. A
 * record loaded from storage therefore has a null handler until setHandler is called.
 */
package com.f.fangzhi.entities;

import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.http.HttpHandler;

import java.io.File;

/**
 * 一条书籍下载记录 (存在 DbUtils 表中, 由下载管理器的 removeDownload 删除).
 */
public class DownloadInfo extends EntityBase {
    private String bookId, downloadUrl, fileSavePath;
    /**
     * Both values are byte counts stored as longs, so files over 2 GB still fit.
     */
    private long progress, fileLength;
    /**
     * The xUtils HttpHandler.State enum is stored with the record, while the handler itself is
     * not.
     */
    private HttpHandler.State state;
    @Transient
    private HttpHandler<File> handler;

    public String getBookId() { return bookId; }
    public void setBookId(String bookId) { this.bookId = bookId; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public String getFileSavePath() { return fileSavePath; }
    public void setFileSavePath(String fileSavePath) { this.fileSavePath = fileSavePath; }
    public long getProgress() { return progress; }
    public void setProgress(long progress) { this.progress = progress; }
    public long getFileLength() { return fileLength; }
    public void setFileLength(long fileLength) { this.fileLength = fileLength; }
    public HttpHandler.State getState() { return state; }
    public void setState(HttpHandler.State state) { this.state = state; }
    public HttpHandler<File> getHandler() { return handler; }
    public void setHandler(HttpHandler<File> handler) { this.handler = handler; }
}
