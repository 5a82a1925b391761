package rmkj.lib.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * 文件工具: 建目录, 清空目录, 判断文件是否存在, 读文件.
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

    /** 读出整个文件 */
    public static byte[] readFile(String path) throws IOException {
        File f = new File(path);
        byte[] b = new byte[(int) f.length()];
        InputStream in = new FileInputStream(f);
        try {
            int n = 0;
            for (int r; n < b.length && (r = in.read(b, n, b.length - n)) > 0; ) n += r;
            return n == b.length ? b : Arrays.copyOf(b, n);
        } finally {
            in.close();
        }
    }
}
