package lanvomex;

import android.os.ext.SdkExtensions;

public final class ExtensionVersion {
    public static final ExtensionVersion INSTANCE = new ExtensionVersion();
    /**
     * Returns the platform's extension version of AdServices.
     */
    public final int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
