/*
 * Wraps a Baidu LocationClient so that location fixes are stored through UserLocationManager. The
 * constructor builds the client and configures it, but no fixes arrive until start() is called;
 * stop() halts them. Each non-null fix is written as a map of string latitude and longitude.
 */
package com.f.fangzhi.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.HashMap;
import java.util.Map;

public class BaiduMapUtil {
    Context mContext;
    private LocationClient locationClient=null;
    /**
     * Scan span in milliseconds, so a fix is requested every five seconds.
     */
    private final static int UPDATE_TIME = 5000;

    public BaiduMapUtil(Context mContext) {
        this.mContext = mContext;
        locationClient = new LocationClient(mContext);
        // Only sets options and the listener here; the client is not started.
        getLocal();
    }

    public void getLocal() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Asks for Baidu's own bd09ll coordinates, not raw GPS values.
        option.setCoorType("bd09ll");
        option.setPriority(2);
        option.setProdName("LocationDemo");
        option.setScanSpan(UPDATE_TIME);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location != null) {

                    double Latitude=location.getLatitude();
                    double Lontitude=location.getLongitude();

                    Map<String, Object> map = new HashMap<String, Object>();
                    // Readers of the stored location must use these exact keys, including the
                    // "Lontitude" spelling.
                    map.put("Latitude", String.valueOf(Latitude));
                    map.put("Lontitude", String.valueOf(Lontitude));
                    UserLocationManager.setLocation(mContext, map);
                }
            }
        });

    }

    public void start(){
        locationClient.start();
    }
    public void stop(){
        locationClient.stop();
    }



}
