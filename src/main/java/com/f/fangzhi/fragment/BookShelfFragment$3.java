/*
 * Reports a local book import through the fragment's progress dialog. When the import ends, it
 * saves the fragment's local books to its database and refreshes the shelf.
 */
package com.f.fangzhi.fragment;

import com.f.fangzhi.interf.LocalBookOperatorListener;
import com.lidroid.xutils.exception.DbException;

public class BookShelfFragment$3 implements LocalBookOperatorListener {
    public final BookShelfFragment fragment;

    public BookShelfFragment$3(BookShelfFragment fragment) {
        this.fragment = fragment;
    }

    public void onOperateBegin() {
        this.fragment.showProgress("开始导入");
    }

    public void onOperating(int nowProgress, int sum) {
        this.fragment.showProgress("正在导入 " + nowProgress + "/" + sum);
    }

    public void onOperateComplete() {
        try {
            // A database error is only printed, so the progress dialog still closes and the shelf
            // still refreshes.
            BookShelfFragment.getDb(this.fragment).saveBindingIdAll(BookShelfFragment.getLocalBooks(this.fragment));
        } catch (DbException error) {
            error.printStackTrace();
        }
        this.fragment.closeProgress();
        this.fragment.upDataShelf();
    }
}
