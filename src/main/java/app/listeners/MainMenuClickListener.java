package app.listeners;

import android.view.View;

import com.api.brando.activity.MainActivity;

/**
 * Shows the country menu, which exists once a home answer has come in.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.countryMenu != null) {
            activity.countryMenu.show();
        }
    }
}
