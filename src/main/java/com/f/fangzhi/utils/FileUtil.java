/*
 * Turns byte counts into short strings with units, and deletes files or whole folder trees.
 */
package com.f.fangzhi.utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtil {
	/**
	 *  格式化文件大小
	 * @param fileS 文件大小字节
	 * @return 返回带单位大小
	 */
    public static String toFileSize(long fileS) {
        // The "0.#" pattern keeps at most one decimal, so 1536 bytes becomes 1.5 and shows as "1.5
        // K".
        DecimalFormat df = new DecimalFormat("0.#");
        String fileSize;
        float value = fileS;
        if (value<1024) {
        	fileSize = String.valueOf(df.format(fileS)) + " byte";
        }else{
        	value = value/1024;
        	// Exactly 1024 bytes reaches this branch as 1.0 and shows as "1 K".
        	if(value<=1024){
        		fileSize = String.valueOf(df.format(value)) + " K";
        	}else{
            	value = value/1024;
            	if(value<=1024){
            		fileSize = String.valueOf(df.format(value)) + " MB";
            	}else{
                	value = value/1024;
                	if(value<=1024){
                		fileSize = String.valueOf(df.format(value)) + " G";
                	}else{
                		// Past 1024 G the value still shows in G, so it can exceed 1024.
                		fileSize = String.valueOf(df.format(value)) + " G";
            		}
        		}
    		}
        }
        return fileSize;
    }
    
    /**
     * The count is treated as bytes.
     */
    public static String formatNumber(int count){
    	
    	return FileUtil.toFileSize(count);
    }
    
   /**
    * 删除文件或目录
    */
   public static void deleteFile(File file){
       if (file != null && file.exists()){
           if (file.isFile()){
               file.delete();
           }else if (file.isDirectory()){
               File childFiles[] = file.listFiles();
               // A null listFiles result, as for an unreadable folder, is handled like an empty
               // one.
               if (childFiles == null || childFiles.length == 0){
                   file.delete();
               }else{
                   for (int i=0; i<childFiles.length; i++){
                       deleteFile(childFiles[i]);
                   }
                   // Children are removed depth-first before their parent, since a folder can only
                   // be deleted once it is empty.
                   file.delete();
               }
           }
       }
   }
}
