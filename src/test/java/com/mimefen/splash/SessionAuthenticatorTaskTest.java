/*
 * Signs in through LogInTaskTest, then runs SessionAuthenticatorTask on the stored session twice.
 * The first run uses the session as saved and expects 0. The second runs after the key is
 * overwritten and expects 7.
 */
package com.mimefen.splash;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.mimefen.TestSupport;
import com.mimefen.login.LogInTaskTest;
import com.mimefen.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;

/** The stored session is checked with the server. */
@RunWith(RobolectricTestRunner.class)
public class SessionAuthenticatorTaskTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs the task with an empty Bundle and blocks until its result handler reports a code.
     */
    private int check() {
        TestSupport.Completion done = new TestSupport.Completion();
        new SessionAuthenticatorTask(app, new Bundle()).withResultHandler(done).execute();
        return done.await("session check");
    }

    @Test
    public void theKeyFromSignInPassesAndAnUnknownKeyGets7() throws Exception {
        BackendStandIn.start();
        BackendStandIn.reset();
        assertEquals(0, LogInTaskTest.signIn("doctor101"));
        assertEquals(0, check());

        // Overwrites the session key saved under the doctor's email with one the server never
        // issued.
        Preference.saveToPreferences(app, Preference.userEmail(app), "no-such-key");
        assertEquals(7, check());
    }
}
