/*
 * Wraps the SplashActivity so the splash-ad callback can reach it, holding nothing but that one
 * reference.
 */
package screens;

import splash.SplashActivity;

/**
 * What the splash ad hands back to once it is over: the screen hosting it, which then goes on.
 */
public final class ScreenHost {

    public final SplashActivity host;

    public ScreenHost(SplashActivity host) {
        this.host = host;
    }
}
