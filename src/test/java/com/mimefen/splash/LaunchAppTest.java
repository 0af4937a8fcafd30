package com.mimefen.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.mimefen.continuacdc.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.BackendStandIn;

/**
 * The app's start (scripts/start-app.sh): Robolectric as the host starts the application and the
 * manifest's launcher, follows the splash route, prints the screen it reached and writes its
 * screenshot to screenshots/ in the build folder. With no saved session that screen is the landing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchAppTest {

    @Test
    public void launcherFollowsTheSplashRouteAndDrawsTheScreenItReaches() throws Exception {
        BackendStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);
        assertTrue(splash instanceof SplashActivity);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Activity screen = start(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String name = screen.getClass().getSimpleName();
        System.out.println("The app started and reached " + screen.getClass().getName());

        View root = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // the build folder is the one the test classes were put in (target, or -Dbuild.dir)
        File dir = new File(new File(LaunchAppTest.class.getResource("/").toURI()).getParentFile(), "screenshots");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);

        assertEquals(MainActivity.class, screen.getClass());
        assertTrue(png.length() > 1000);
    }

    /** Starts the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
