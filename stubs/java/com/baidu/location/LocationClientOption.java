/*
 * Stand-in for the Baidu location SDK's options (com.baidu.location): how often LocationClient repeats a fix
 * (scan span, ms; under 1000 gives one fix per start) and whether GPS may be used. Coordinates stay as Android
 * gives them (no conversion into the coordinate type asked for); priority and product name change nothing here.
 */
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType;
    int priority;
    String prodName;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
