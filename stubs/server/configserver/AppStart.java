// The app's start as its host runs it: the config server stand-in serves stubs/config/sample.json on
// this machine, SplashActivity is launched under Robolectric, and what the app did is printed.
// Run it with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
package configserver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import id.heavenads.khanza.app.IklanApp;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        try (ConfigServer server = new ConfigServer(18080, Files.readAllBytes(Paths.get("stubs/config/sample.json")))) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            for (int i = 0; i < 1500 && !splash.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            IklanApp app = (IklanApp) RuntimeEnvironment.getApplication();
            System.out.println("Config loaded: splash order '" + app.config.splashOrder + "', "
                    + app.config.units.size() + " ad units, interstitial type '" + app.config.interstitialType + "'");
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("Went on to: " + (next == null ? "nothing (still on the splash)" : next.getComponent().getClassName()));
        }
    }
}
