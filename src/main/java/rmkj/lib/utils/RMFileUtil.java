package rmkj.lib.utils;

import java.io.File;

/**
 * 文件工具: 建目录, 清空目录, 判断文件是否存在.
 */
public class RMFileUtil {

    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** 删除目录下的所有内容, 保留目录本身 */
    public static void deleteDirChild(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                deleteDirChild(f.getPath());
            }
            f.delete();
        }
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }
}
