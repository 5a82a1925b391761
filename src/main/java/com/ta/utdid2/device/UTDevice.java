/*
 * Gives the UTDID from UtdidCache's DeviceInfo, or a 24-character all-'f' placeholder when none is
 * available.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.common.utils.StringUtils;

/**
 * 此类封装了android生成UTDID的一些相关操作
 */
public class UTDevice {

    /**
     * 获取用户的UTDID
     * 
     * @param  context Android应用上下文
     * @return 用户utdid，无法获取时为“ffffffffffffffffffffffff”。
     */
    public static String getUtdid(Context context) {
        String result = "ffffffffffffffffffffffff";
        DeviceInfo deviceInfo = null;

        deviceInfo = UtdidCache.getDeviceInfo(context);

        // A null DeviceInfo (null context or no stored utdid) or an empty utdid keeps the
        // placeholder.
        if (deviceInfo != null && !StringUtils.isEmpty(deviceInfo.getUtdid())) {
            result = deviceInfo.getUtdid();
        }

        return result;
    }


}
