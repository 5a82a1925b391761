/*
 * Wraps one scanned entry from LocalFileScanner with a checked flag so a file list can track which
 * rows are selected.
 */
package com.f.fangzhi.entities;

import com.f.fangzhi.utils.LocalFileScanner;

/**
 * 本地文件列表的一行: 扫描到的文件(或目录)和它是否被勾选.
 */
public class SearchFileBean {
    private LocalFileScanner.ScanFile file;
    private boolean checked;

    public LocalFileScanner.ScanFile getFile() {
        return file;
    }

    public void setFile(LocalFileScanner.ScanFile file) {
        this.file = file;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Reads the absolute path from the wrapped file, so it throws NullPointerException if setFile
     * was never called.
     */
    public String getPath() {
        return file.file.getAbsolutePath();
    }
}
