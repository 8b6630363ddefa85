/*
 * Clickable span in the login text that opens the registration screen through the ad launcher. It
 * draws the link in the theme color with no underline.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.api.brando.R;
import com.api.brando.activity.LoginActivity;
import com.api.brando.activity.RegisterActivity;

import plugin.adsdk.service.AdLauncherActivity;

public final class RegisterLinkSpan extends ClickableSpan {
    public final LoginActivity target;

    public RegisterLinkSpan(LoginActivity loginActivity) {
        this.target = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        AdLauncherActivity launcher = this.target;
        launcher.launchWithAd(new Intent(launcher, RegisterActivity.class));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // The base call applies the default link styling first, and the two lines after it
        // override the color and drop the underline.
        super.updateDrawState(tp);
        tp.setColor(ContextCompat.getColor(this.target, R.color.theme));
        tp.setUnderlineText(false);
    }
}
