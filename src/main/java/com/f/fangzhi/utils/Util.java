/*
 * Static helpers that hold no state apart from the two adapter fields, which one screen sets and
 * another reads to update a row. Validation methods match precompiled regular expressions; the
 * date helpers build a new SimpleDateFormat per call, so no formatter instance is shared between
 * threads.
 */
package com.f.fangzhi.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.f.fangzhi.adapter.BookCommentAdapter;
import com.f.fangzhi.adapter.BookDetailAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 公共工具: 提示, 网络, 尺寸, 编码, 输入校验, 时间.
 */
public class Util {

    /** 书评列表里点开评论详情的那个适配器: 评论详情回来后改那条的回复数/点赞数并刷新那一行 */
    public static BookCommentAdapter upd;
    /** 书籍详情评论列表里点开评论详情的那个适配器 */
    public static BookDetailAdapter bda;

    private static final Pattern MAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * First digit 1, second digit 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    /**
     * find succeeds on a single occurrence anywhere in the string.
     */
    private static final Pattern ILLEGAL = Pattern.compile("[<>'\"\\\\/&%#$^*|{}\\[\\]=~`]");

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** 较长时间显示的提示 */
    public static void seeToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 中文等参数放进 URL 前做 UTF-8 编码 */
    public static String ChangeCode(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // On failure the text is returned unencoded.
            return str;
        }
    }

    public static boolean mailAddressVerify(String mail) {
        return MAIL.matcher(mail).matches();
    }

    /** 11 位手机号 */
    public static boolean mobileMumVerify(String mobile) {
        return MOBILE.matcher(mobile).matches();
    }

    public static boolean isMobileNO(String mobile) {
        return mobileMumVerify(mobile);
    }

    /** 密码由6-16位字母和数字组成 */
    public static boolean passWordVerify(String password) {
        return PASSWORD.matcher(password).matches();
    }

    /** 含有非法字符时返回 true */
    public static boolean checkString(String str) {
        return ILLEGAL.matcher(str).find();
    }

    /** 精确到秒, 与服务器的时间格式相同 */
    public static String timeFormatForS(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    public static String timeFormat(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /** 今天到 endTime ("yyyy-MM-dd", 后面可带时间) 那天还有几天 */
    public static int getBetweenDay(String endTime) throws ParseException {
        // parse reads only the leading date, so a trailing time such as " 12:30:00" is ignored and
        // end is that day's midnight.
        Date end = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(endTime);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Rounding absorbs 23- or 25-hour days: tomorrow gives 1, today gives 0, yesterday gives
        // -1.
        return Math.round((end.getTime() - today.getTimeInMillis()) / (24 * 3600 * 1000f));
    }

    /** 文件名的扩展名, 带点 (如 ".epub"); 没有扩展名时为 "" */
    public static String getExt(String path) {
        // The dot is searched only after the last slash: "a/b.tar.gz" gives ".gz", "dir.x/file"
        // gives "".
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
