/*
 * Sorts scan entries so that anything that is not a regular file comes before regular files, and
 * entries of the same kind sort by lower-cased name.
 */
package com.f.fangzhi.utils;

import android.util.Log;

import java.util.Comparator;

class ScanFileComparator implements Comparator<LocalFileScanner.ScanFile> {
	
	private final LocalFileScanner scanner;
	public ScanFileComparator(LocalFileScanner scanner) {
		this.scanner = scanner;
	}

	public int compare(LocalFileScanner.ScanFile file1, LocalFileScanner.ScanFile file2) {
		if (file1 != null && file2 != null) {
			// 目录排在文件前面，同类按名称顺序排列
			if ((file1.file.isFile() & !file2.file.isFile())) {
				return 1;
			} else if (!file1.file.isFile() & file2.file.isFile()) {
				return -1;
			} else {
				// For example, "b.txt" against "A.doc" compares "b.txt" with "a.doc" and returns a
				// positive value.
				return file1.file.getName().toLowerCase().compareTo(file2.file.getName().toLowerCase());
			}
		} else {
			Log.e("LocalSearch", "Collections.sort :LocalFileBean is null");
			return -1;
		}
	}
}
