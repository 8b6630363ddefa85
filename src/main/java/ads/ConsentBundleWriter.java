/*
 * A callback that copies three consent values into the Bundle it is applied to, under
 * consent_string, fc_consent and iab_consent_info. Any existing entries with those keys are
 * replaced, and null values are stored as null.
 */
package ads;

import android.os.Bundle;

public final class ConsentBundleWriter implements Callback {
    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsentInfo;

    public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsentInfo = iabConsentInfo;
    }

    @Override // ads.Callback
    public final void apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putString("consent_string", this.consentString);
        bundle.putString("fc_consent", this.fcConsent);
        bundle.putBundle("iab_consent_info", this.iabConsentInfo);
    }
}
