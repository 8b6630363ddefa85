// Stands in for Google Mobile Ads AdSize.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    /**
     * These are public fields here, while the SDK reads them through getWidth() and getHeight().
     */
    public final int width, height;
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
