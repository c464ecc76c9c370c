// Stand-in for the real Audience Network SDK, for running under Robolectric/tests.
package com.facebook.ads;

/** A banner size. */
public final class AdSize {
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** Height in dp. */
    public int getHeight() {
        return height;
    }
}
