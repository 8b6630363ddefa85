// Stands in for the Play in-app update AppUpdateManagerFactory's shared component.
package com.google.android.play.core.appupdate;

import services.UpdateComponent;

public class AppUpdateManagerFactory {
    public static UpdateComponent component;
}
