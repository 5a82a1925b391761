/*
 * Stand-in for the Baidu location SDK's listener (com.baidu.location; the SDK is served by no registry the build
 * uses): told each fix, or a BDLocation of type TypeNone when there is none.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
