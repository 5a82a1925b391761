/*
 * Stand-in for the Baidu location SDK's region type (com.baidu.location.region), which the SDK's bundled
 * BoundaryRegion and OrientationSensor implement: whether a point (longitude x, latitude y) lies inside.
 * A type that draws no outline of its own (the sensor) holds no point.
 */
package com.baidu.location.region;

public interface GeoRegion {
    default boolean isInside(double x, double y) {
        return false;
    }
}
