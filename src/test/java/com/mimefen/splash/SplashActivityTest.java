package com.mimefen.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** J01's routes after a sign-in; the route without a session is LaunchAppTest's. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void aSignedInDoctorGoesToTheDashboardOrToTheProfileWhileItIsIncomplete() throws Exception {
        TestSupport.signIn();
        assertEquals(DashboardActivity.class.getName(), route());

        Preference.saveProfileStatus(RuntimeEnvironment.getApplication(), false);
        assertEquals(CProfileActivity.class.getName(), route());
    }

    /** Launches the splash screen, waits out its delay and names the screen it started. */
    private static String route() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
