/*
 * Hands the application instance to AppHelper when the process creates it, before any activity
 * starts.
 */
package com.cw.platform.host.activity;

import android.app.Application;

import com.cw.platform.core.app.AppHelper;

/**
 * The host application class named in the manifest; AppHelper keeps it as the SDK's application.
 */
public class EWanApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppHelper.initApplication(this);
    }
}
