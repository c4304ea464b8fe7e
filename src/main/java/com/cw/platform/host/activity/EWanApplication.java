package com.cw.platform.host.activity;

import android.app.Application;

/**
 * The host application class named in the manifest; AppHelper keeps it as the SDK's application.
 */
public class EWanApplication extends Application {
}
