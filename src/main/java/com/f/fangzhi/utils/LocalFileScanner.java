/*
 * Lists one directory for a local file browser on a worker thread: scanDir filters the entries
 * with ScanFileFilter, wraps each in a ScanFile, sorts them with ScanFileComparator, stores the
 * list and then signals ScanHandler. initGroupItem supplies the starting roots, and initFilter
 * adds paths to the set kept alongside the filter.
 */
package com.f.fangzhi.utils;

import android.os.Environment;

import com.f.fangzhi.entities.SearchFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 本地书籍扫描: 在后台列出一个目录下的子目录和书籍文件 (epub/txt/pdf), 已选过的文件不再列出;
 * 开始/完成/出错经 ScanHandler 在主线程通知 OnLocalFileScanListener.
 */
public class LocalFileScanner {

    public interface OnLocalFileScanListener {
        void onScanBegin(LocalFileScanner scanner);

        void onScanComplete(LocalFileScanner scanner);

        void onScanError(LocalFileScanner scanner, String errorMsg);
    }

    public static class ScanFile {
        public File file;
    }

    OnLocalFileScanListener mScanObs;
    /** 书籍文件的扩展名 */
    String[] mFileType = {".epub", ".txt", ".pdf"};
    /** 不再列出的文件 (已选过的) */
    Set<String> set = new HashSet<String>();
    private final ScanHandler handler;
    private List<ScanFile> resultList;

    public LocalFileScanner(OnLocalFileScanListener listener) {
        mScanObs = listener;
        handler = new ScanHandler(this);
    }

    public void initFilter(List<String> paths) {
        set.addAll(paths);
    }

    /** 起始列表: SD 卡根目录 (已挂载时) 和手机根目录 "/" */
    public List<SearchFileBean> initGroupItem() {
        List<SearchFileBean> list = new ArrayList<SearchFileBean>();
        // The external storage root is offered only when mounted; "/" is always offered.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            list.add(groupItem(Environment.getExternalStorageDirectory()));
        }
        list.add(groupItem(new File("/")));
        return list;
    }

    private SearchFileBean groupItem(File dir) {
        ScanFile sf = new ScanFile();
        sf.file = dir;
        SearchFileBean bean = new SearchFileBean();
        bean.setFile(sf);
        return bean;
    }

    public void scanDir(final String path) {
        new Thread() {
            public void run() {
                // Message codes: 1 before listing, 3 when listFiles returns null (the path is not
                // a directory or cannot be read), 2 after resultList is set.
                handler.sendEmptyMessage(1);
                File[] files = new File(path).listFiles(new ScanFileFilter(LocalFileScanner.this));
                if (files == null) {
                    handler.sendEmptyMessage(3);
                    return;
                }
                List<ScanFile> list = new ArrayList<ScanFile>();
                for (File f : files) {
                    ScanFile sf = new ScanFile();
                    sf.file = f;
                    list.add(sf);
                }
                Collections.sort(list, new ScanFileComparator(LocalFileScanner.this));
                // Assigned before message 2 is sent, so a reader reacting to that message sees the
                // new list.
                resultList = list;
                handler.sendEmptyMessage(2);
            }
        }.start();
    }

    public List<ScanFile> getResultList() {
        // Null until a scan completes; a failed scan leaves the previous list in place.
        return resultList;
    }
}
