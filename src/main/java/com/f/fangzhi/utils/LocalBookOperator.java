/*
 * Runs a book import on a worker thread while keeping list changes and listener calls on the main
 * thread through a main-looper Handler. operate posts the begin event and snapshots the ids
 * already in books; the thread then builds a ShelfBook for each path, keeps only new ones, posts
 * progress after every path and finally posts one runnable that appends the new books and signals
 * completion.
 */
package com.f.fangzhi.utils;

import android.os.Handler;
import android.os.Looper;

import com.f.fangzhi.entities.ShelfBook;
import com.f.fangzhi.interf.LocalBookOperatorListener;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * 导入本地书籍: 在后台把选中的文件做成书架上的书 (ShelfBook.createFromLocalPath), 已在书架 (数据库)
 * 或本次已导入的跳过, 新书加入 books; 开始/进度/完成在主线程通知 listener, 由它把 books 存入数据库.
 */
public class LocalBookOperator {
    private final DbUtils db;
    private final List<ShelfBook> books;
    private final LocalBookOperatorListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LocalBookOperator(DbUtils db, List<ShelfBook> books, LocalBookOperatorListener listener) {
        this.db = db;
        this.books = books;
        this.listener = listener;
    }

    public void operate(final List<String> paths) {
        handler.post(new Runnable() {
            public void run() {
                listener.onOperateBegin();
            }
        });
        // Copied on the calling thread, so the worker thread never reads books.
        final List<String> ids = new ArrayList<String>();
        for (ShelfBook b : books) {
            ids.add(b.getBookId());
        }
        new Thread() {
            public void run() {
                final List<ShelfBook> added = new ArrayList<ShelfBook>();
                for (int i = 0; i < paths.size(); i++) {
                    ShelfBook book = ShelfBook.createFromLocalPath(paths.get(i));
                    // Null results, ids seen earlier in this batch and ids already stored are
                    // skipped; two paths with the same id import once.
                    if (book != null && !ids.contains(book.getBookId()) && !inShelf(book)) {
                        ids.add(book.getBookId());
                        added.add(book);
                    }
                    // Progress counts processed paths, not imported books: three paths with one
                    // duplicate still report 1/3, 2/3, 3/3.
                    final int operated = i + 1;
                    handler.post(new Runnable() {
                        public void run() {
                            listener.onOperating(operated, paths.size());
                        }
                    });
                }
                // Posted to the same Handler after every progress event, so completion arrives
                // last.
                handler.post(new Runnable() {
                    public void run() {
                        books.addAll(added);
                        listener.onOperateComplete();
                    }
                });
            }
        }.start();
    }

    private boolean inShelf(ShelfBook book) {
        try {
            return db.findFirst(Selector.from(ShelfBook.class).where("bookId", "=", book.getBookId())) != null;
        } catch (DbException e) {
            // A query error counts as not on the shelf, so the book is imported.
            e.printStackTrace();
            return false;
        }
    }
}
