package pf;

import plugin.adsdk.service.AdCallback;

// The app's listeners implement the ad callback under this name.
public interface n_2 extends AdCallback {
    void a();

    @Override
    default void onComplete() {
        a();
    }
}
