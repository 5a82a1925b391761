/*
 * Request codes given to startActivityForResult and checked again in GetPhoto.
 */
package com.f.fangzhi.utils;

/**
 * 选头像的请求码: 拍照 / 相册.
 */
public class CCDefine {
    public static final int TAKE_PHOTO = 12323;
    public static final int SHOW_ALBUM = 12321;
}
