package lanvomex;

import android.os.ext.SdkExtensions;

public final class ExtensionVersion {
    public static final ExtensionVersion INSTANCE = new ExtensionVersion();
    /**
     * Returns the platform's extension version for extension id 1000000.
     */
    public final int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
