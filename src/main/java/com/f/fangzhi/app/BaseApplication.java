/*
 * An Application subclass. When the process starts, it stores the application context in a static
 * field for getContext, then initializes FileSystem with this application. getContext returns null
 * until onCreate has run.
 */
package com.f.fangzhi.app;

import android.app.Application;
import android.content.Context;

import com.f.fangzhi.utils.FileSystem;

/**
 * 应用入口: 保存全局 Context, 建立应用的文件目录 (FileSystem).
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        FileSystem.initNewInstance(this);
    }

    public static Context getContext() {
        return context;
    }
}
