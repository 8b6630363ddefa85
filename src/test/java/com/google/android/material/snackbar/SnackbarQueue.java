package com.google.android.material.snackbar;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The host's part for Material's snackbar queue, a static that outlives a test here: each test starts with an empty
 * queue (a snackbar of an earlier test's screen left current would keep the new ones waiting), and a snackbar put in
 * it is held until the test ends (the queue holds a waiting one only weakly, so a collection could drop it unshown).
 * In Material's package, as the queue and its callback are package-private.
 */
@Implements(value = SnackbarManager.class, isInAndroidSdk = false)
public class SnackbarQueue {

    private static final List<SnackbarManager.Callback> shown = new ArrayList<>();

    @RealObject
    private SnackbarManager manager;

    @Implementation
    public void show(int duration, SnackbarManager.Callback callback) {
        shown.add(callback);
        reflector(Queue.class, manager).show(duration, callback);
    }

    @Resetter
    public static void reset() {
        shown.clear();
        reflector(Queue.class).setInstance(null);
    }

    @ForType(SnackbarManager.class)
    interface Queue {
        @Direct
        void show(int duration, SnackbarManager.Callback callback);

        @Static
        @Accessor("snackbarManager")
        void setInstance(SnackbarManager manager);
    }
}
