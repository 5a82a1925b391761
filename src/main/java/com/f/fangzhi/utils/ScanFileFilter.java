/*
 * Decides which entries a scan keeps: hidden entries are dropped, readable directories pass, and a
 * file passes only when its name ends with one of the scanner's mFileType suffixes and its path is
 * not yet in the scanner's set.
 */
package com.f.fangzhi.utils;

import java.io.File;
import java.io.FilenameFilter;

class ScanFileFilter implements FilenameFilter {

	private final LocalFileScanner scanner;
	
	public ScanFileFilter(LocalFileScanner scanner) {
		this.scanner = scanner;
	}

	// 过滤文件类型
	public boolean accept(File dir, String name) {
		
		File f = new File(dir, name);
		if (f.isHidden()) {//是否是隐藏文件
			return false;
		} else if (f.isFile()) {
			
			// The suffix match is case-sensitive, the first matching suffix decides, and a file
			// with no match falls through to false.
			for (int i = 0; i < scanner.mFileType.length; i++) {
				// 判断扩展名
				if (name.endsWith(scanner.mFileType[i])){
					/*判断文件是否已经存在从而控制是否扫描*/
					if(!scanner.set.contains((f.getPath()))){//不存在的添加
						return true;
					}else{
						return false;
					}
				}					
			}
		} else if(f.canRead()) {//目录
			return true;
		}
		return false;
	}
}
