package rmkj.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串工具.
 */
public class RMStringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** 当前时间, "yyyy-MM-dd HH:mm:ss" */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
