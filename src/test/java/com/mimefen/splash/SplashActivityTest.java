package com.mimefen.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mimefen.TestSupport;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.profile.CProfileActivity;
import com.mimefen.utils.Preference;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash routes after a sign-in; the route without a session is LaunchAppTest's. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void aSignedInDoctorGoesToTheDashboardOrToTheProfileWhileItIsIncomplete() throws Exception {
        TestSupport.signIn();
        assertEquals(DashboardActivity.class.getName(), route());

        Preference.saveProfileStatus(RuntimeEnvironment.getApplication(), false);
        assertEquals(CProfileActivity.class.getName(), route());
        // the wizard's layout holds CardViews, whose R the build makes from the library
        CProfileActivity wizard = Robolectric.buildActivity(CProfileActivity.class, started).setup().get();
        assertFalse(wizard.isFinishing());
    }

    private static Intent started;

    /** Launches the splash screen, waits out its delay and names the screen it started. */
    private static String route() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        started = shadowOf(splash).getNextStartedActivity();
        return started.getComponent().getClassName();
    }
}
