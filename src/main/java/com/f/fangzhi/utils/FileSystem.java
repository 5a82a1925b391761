/*
 * Keeps one shared instance that resolves the app's disk cache root and builds every book, cache
 * and cover path from it. Call initNewInstance before sharedInstance, which returns null until
 * then. The constructor runs isValid, which sets the root, books and caches fields and creates the
 * two folders. The path getters only join strings onto those fields, and they see null if the root
 * could not be resolved.
 */
package com.f.fangzhi.utils;

import android.content.Context;
import android.util.Log;

import com.f.fangzhi.entities.ShelfBook;
import com.lidroid.xutils.util.OtherUtils;

import java.io.File;

import rmkj.lib.utils.RMFileUtil;

/**
 * 文件系统公共管理类。
 */
public class FileSystem {
	private static FileSystem instance = null;
	
	/**
	 * Later initNewInstance calls keep the first Context and ignore their argument.
	 */
	public static FileSystem sharedInstance() {
		return instance;
	}
	public static FileSystem initNewInstance(Context context) {
		if(instance == null) {
			instance = new FileSystem(context);
		}
		return instance;
	}
	private Context context = null;
	private String sdCardRoot;
	private String bookRootDir;
	private String cacheDir;// 缓存目录
	private FileSystem(Context context) {
		this.context = context;
		isValid();
	}
	
	public String getAppRoot() {
		String rootDir = OtherUtils.getDiskCacheDir(this.context, "");
		Log.i("FileSystem", "rootDir:\t" + rootDir);
		return rootDir;
	}
	
	public String getSDCardRoot() {
		return this.sdCardRoot;
	}
	
	public boolean isValid() {
		// Both names below are joined straight onto this string with no separator added.
		this.sdCardRoot = this.getAppRoot();
		if(this.sdCardRoot == null) {
			return false;
		}
		
		this.bookRootDir = this.sdCardRoot + "books";
		this.cacheDir = this.sdCardRoot + "caches";
		
		RMFileUtil.createDir(this.bookRootDir);
		RMFileUtil.createDir(this.cacheDir);
		
		return true;
	}
	
	/**
	 * For example, user "u" and book "42" give <books>/u/tmp/42.
	 */
	public String getUserBookInstalledTmpFolder(String user, String bookId) {
		String userRoot;
		userRoot = this.bookRootDir + File.separator +  user;
		return userRoot + File.separator + "tmp" + File.separator + bookId;
	}
	
	/**
	 * A dot is put before the type here, so "42" and "epub" become <root>/installed/42.epub.
	 */
	public String getUserBookInstalledPath(String bookId, String bookDocType){
		return (this.sdCardRoot + File.separator + "installed" + File.separator + bookId + "." + bookDocType);
	}
	//得到下载后的路径
	public String getUserBookDownloadPath(String bookId, String bookDocType){
		// No dot is added, so the caller passes the type with its dot, such as ".epub".
		return (this.bookRootDir + File.separator +  bookId + bookDocType);
	}
	// 清除名称含 _try 的试用文件
	public void clearTryFile(){
		String downloadPath = this.bookRootDir + File.separator +  "content";
		File f = new File(downloadPath);
		// The match is on the whole path, and only direct children of the content folder are
		// checked.
		if(f.exists() & f.isDirectory()){
			File[] files = f.listFiles();
			for(File file:files){
				if(file.getPath().contains("_try")){
					file.delete();
				}
			}
		}
	}
	
	public String getBookContentCachesDir(ShelfBook book) {
		return this.cacheDir + File.separator + "books" + File.separator + book.getBookId();
	}
	public void clearReadingCache(){
		String path = this.cacheDir;
		 RMFileUtil.deleteDirChild(path);

	}
	public String getBookDRMCachesDir(ShelfBook book) {
		// This uses the app-specific external "books" folder, not cacheDir, and creates it if it
		// is missing.
		File file = context.getExternalFilesDir("books");
		if (!file.exists()) {
            file.mkdirs();
        }
        File pathFile = new File(file.getPath(), book.getBookId());
		// The per-book subfolder itself is not created.
		return pathFile.getPath();
	}

	public String getBookCoverPath(String bookId) {
		return this.cacheDir + File.separator + bookId + ".cover";
	}
}
