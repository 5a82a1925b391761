/*
 * Produces an identifier string for the device by trying several hardware and system sources in
 * turn, returning the first one available and otherwise falling back to a random UUID. The
 * Application overload starts from ANDROID_ID, while the Context overload starts from the Wi-Fi
 * MAC address. Failures inside each source are caught and printed as a marker, so the chain moves
 * on to the next source. Neither method stores its result, so whenever the UUID fallback is
 * reached, each call returns a different value.
 */
package rmkj.lib.utils;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class RMDeviceUtils {

    /**
     * 获取设备唯一标识
     */
    public static String getDeviceUniqueString(Application context) {
        String m_szLongID = null;
        // When ANDROID_ID is non-null, it is returned and no other source is consulted.
        m_szLongID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (m_szLongID == null) {
            if (Build.VERSION.SDK_INT > 4) {
                try {
                    BluetoothAdapter m_BluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    // The Bluetooth address is read only when an adapter exists and is enabled;
                    // otherwise the id stays null and the method drops straight to the random
                    // UUID.
                    if (m_BluetoothAdapter != null && m_BluetoothAdapter.isEnabled()) {
                        m_szLongID = BluetoothAdapter.getDefaultAdapter().getAddress();
                    }
                } catch (Exception | VerifyError e) {
                    System.out.print("###############");
                }
                if (m_szLongID != null) {
                    return m_szLongID;
                }
            }
            if (m_szLongID == null) {
                //若还不存在，则生成一个随机的UUID
                m_szLongID = UUID.randomUUID() + "";
            }
        }
        return m_szLongID;
    }

    /**
     * 获取设备唯一标识
     */
    public static String getDeviceUniqueString(Context context) {
        // Sources are tried in order: Wi-Fi MAC, Bluetooth address, ANDROID_ID, telephony device
        // ID, then a random UUID; the first non-null, non-placeholder value wins.
        String m_szLongID = null;
        try {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wi = wm.getConnectionInfo();
            m_szLongID = wi.getMacAddress();
            // This exact value is treated as no address so the chain continues; the Bluetooth step
            // below applies the same check.
            if ("02:00:00:00:00:00".equals(m_szLongID)) {
                m_szLongID = null;
            }
        } catch (Exception | VerifyError e) {
            System.out.print("###############");
        }

        // Every fallback is nested under this check, so a usable Wi-Fi MAC is returned without
        // touching any other source.
        if (m_szLongID == null) {
            // On SDK 4 and below the Bluetooth step is skipped entirely; a Bluetooth address found
            // here returns at once.
            if (Build.VERSION.SDK_INT > 4) {
                try {
                    BluetoothAdapter m_BluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (m_BluetoothAdapter != null && m_BluetoothAdapter.isEnabled()) {
                        m_szLongID = BluetoothAdapter.getDefaultAdapter().getAddress();
                        if ("02:00:00:00:00:00".equals(m_szLongID)) {
                            m_szLongID = null;
                        }
                    }
                } catch (Exception | VerifyError e) {
                    System.out.print("###############");
                }
                if (m_szLongID != null) {
                    return m_szLongID;
                }
            }

            if (m_szLongID == null) {
                m_szLongID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            if (m_szLongID == null) {
                try {
                    TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // Any exception or VerifyError from the telephony lookup is caught, so the
                    // UUID fallback still runs when this source fails.
                    m_szLongID = TelephonyMgr.getDeviceId();
                } catch (Exception | VerifyError e) {
                    System.out.print("###############");
                }

                if (m_szLongID == null) {
                    if (m_szLongID == null) {
                        //若还不存在，则生成一个随机的UUID
                        m_szLongID = UUID.randomUUID() + "";
                    }
                }
            }
        }
        return m_szLongID;
    }

}
