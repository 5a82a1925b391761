/*
 * Stand-in for ShareSDK's Sina Weibo platform (cn.sharesdk.sina.weibo; ShareSDK is served by no registry the
 * build uses): its name, which ShareSDK.getPlatform takes.
 */
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
