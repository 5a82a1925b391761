/*
 * Stand-in for ShareSDK's entry point (cn.sharesdk.framework; a share and sign-in service): the platforms it
 * serves (Sina Weibo, WeChat, QQ), each kept once per name.
 */
package cn.sharesdk.framework;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    static Context context;
    private static final Map<String, Platform> platforms = new LinkedHashMap<String, Platform>();

    static {
        platforms.put(SinaWeibo.NAME, new Platform(SinaWeibo.NAME, "新浪微博"));
        platforms.put(Wechat.NAME, new Platform(Wechat.NAME, "微信"));
        platforms.put(QQ.NAME, new Platform(QQ.NAME, "QQ"));
    }

    public static void initSDK(Context context) {
        ShareSDK.context = context.getApplicationContext();
    }

    /** the platform of that name, or null for one not served */
    public static Platform getPlatform(String name) {
        return platforms.get(name);
    }

    /** all served platforms, in the order a share sheet lists them */
    public static Platform[] getPlatformList() {
        return platforms.values().toArray(new Platform[0]);
    }
}
