/*
 * Stand-in for the Baidu location SDK's fix (com.baidu.location): a position taken from Android's
 * LocationManager, or, of type TypeNone, the word that there was none (latitude and longitude 0).
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeNone = 0;
    public static final int TypeLastKnown = 1;

    private final int locType;
    private final double latitude;
    private final double longitude;

    BDLocation(int locType, double latitude, double longitude) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
