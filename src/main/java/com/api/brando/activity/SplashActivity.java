package com.api.brando.activity;

// scratch placeholder until the splash lands in main (revert before merge)
public class SplashActivity extends plugin.adsdk.service.BaseAdActivity {
}
