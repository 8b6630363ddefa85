/*
 * Application class. attachBaseContext installs MultiDex right after the base context attaches.
 * onCreate then stores the application context in the static appContext, which stays null until
 * then, and passes this instance to d_2.f.
 */
package com.api.brando.utils;

import android.content.Context;

import la.d_2;

import common.BaseApplication;

import androidx.multidex.MultiDex;

public class MyApp extends BaseApplication {

    public static Context appContext=null;


    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);

    }

    @Override
    public final void onCreate() {
        super.onCreate();

        appContext=getApplicationContext();
        d_2.f(this);

    }

}
