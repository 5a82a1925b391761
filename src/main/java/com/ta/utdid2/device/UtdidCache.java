/*
 * Builds one DeviceInfo from the utdid read through UtdidStorage plus the phone's IMEI, IMSI and
 * the current time, and caches it in a static field for later calls. getDeviceInfo synchronizes on
 * the class, while buildDeviceInfo reads storage under the separate lock object. A null build
 * result is not cached, so a later call with a context tries the build again.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.common.utils.PhoneInfoUtils;
import com.ta.utdid2.common.utils.StringUtils;

import java.util.zip.Adler32;

/**
 * 缓存utdid
 */
public final class UtdidCache {
    /**
     * 缓存的DeviceInfo对象
     */
    private static DeviceInfo cachedInfo = null;

    static String appKey = "d6kb1q9c41elack96339airikrm17xrrqe216tmm8870";
    /**
     * Package-visible monitor held while buildDeviceInfo reads and processes the stored utdid.
     */
    static final Object lock = new Object();

    /**
     * 构建一个DeviceIno实例
     * 
     * @param context
     *            Android应用上下文
     * @return 返回device信息，没有已保存的utdid时为null
     */
    private static DeviceInfo buildDeviceInfo(Context context) {
        DeviceInfo deviceInfo = null;
        String oldUtdid = null;

        if (context != null) {
            new DeviceInfo();

            synchronized (lock) {

                oldUtdid = UtdidStorage.getInstance(context).readUtdid();
                String utdid = null;

                if (!StringUtils.isEmpty(oldUtdid)) {
                    // Only one trailing newline is removed: "abc\n" becomes "abc", while "abc\n\n"
                    // becomes "abc\n".
                    if (!oldUtdid.endsWith("\n")) {
                        utdid = oldUtdid;
                    } else {
                        utdid = oldUtdid.substring(0, oldUtdid.length() - 1);
                    }


                    DeviceInfo oldDeviceInfo = new DeviceInfo();

                    long ts = System.currentTimeMillis();

                    String imei = PhoneInfoUtils.getImei(context);
                    String imsi = PhoneInfoUtils.getImsi(context);

                    /**
                     * 保存DeviceInfo对象的一些属性信息
                     */
                    oldDeviceInfo.setImei(imei);
                    // The device id is filled with the IMEI value as well.
                    oldDeviceInfo.setDeviceId(imei);
                    oldDeviceInfo.setCreateTimestamp(ts);
                    oldDeviceInfo.setImsi(imsi);
                    oldDeviceInfo.setUtdid(utdid);

                    DeviceInfo e = oldDeviceInfo;

                    // The checksum input joins utdid, timestamp, device id, IMEI and IMSI in that
                    // order; a null IMEI or IMSI is formatted as the text "null".
                    oldUtdid = String.format("%s%s%s%s%s",
                            new Object[] { e.getUtdid(), e.getCreateTimestamp(), e.getDeviceId(), e.getImei(),
                                    e.getImsi() });

                    long adlerValue = 0;
                    if (!StringUtils.isEmpty(oldUtdid)) {
                        Adler32 adLer32 = new Adler32();

                        adLer32.reset();
                        adLer32.update(oldUtdid.getBytes());
                        // Adler32 runs over the platform-default bytes of that string; the result
                        // fits in 32 bits and is stored in a long.
                        adlerValue = adLer32.getValue();
                    }
                    oldDeviceInfo.setCheckSum(adlerValue);

                    deviceInfo = oldDeviceInfo;
                }
            }

        }

        return deviceInfo;
    }

    /**
     * 获取DeviceInfo对象
     * 
     * @param context
     *            Android应用上下文
     * @return 返回DeviceInfo对象
     */
    public synchronized static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo deviceInfo = null;

        // Once a non-null DeviceInfo is cached, it is returned without looking at the context
        // again.
        if (cachedInfo != null) {
            return cachedInfo;
        }

        if (context != null) {
            // A null from buildDeviceInfo leaves cachedInfo null, so this branch runs again on the
            // next call.
            cachedInfo = buildDeviceInfo(context);
            deviceInfo = cachedInfo;
        }

        return deviceInfo;
    }
}
