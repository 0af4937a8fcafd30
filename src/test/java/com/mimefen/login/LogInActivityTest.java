/*
 * Checks the sign-in screen's two outcomes: a valid mobile and password open the dashboard and
 * store the mobile in E.164 form, while an empty password shows the field's error, starts nothing
 * and creates no server session.
 */
package com.mimefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class LogInActivityTest {

    @Test
    public void typedMobileAndPasswordSignInAndOpenTheDashboard() throws Exception {
        Intent next = TestSupport.signIn();

        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // the dial code and the typed number reached the server as one E.164 mobile
        assertEquals("+919876543210", Preference.userMobile(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void anEmptyPasswordShowsTheFieldsMessage() throws Exception {
        LogInActivity login = TestSupport.logIn("");
        // Flushes the main looper so the validation posted by logIn has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        TextInputLayout passTIL = login.findViewById(R.id.passTIL);
        assertEquals(String.format(login.getString(R.string.field_validation), "Password"), String.valueOf(passTIL.getError()));
        // No next screen and an empty sessions table show that validation stopped the sign-in
        // before any request was sent.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, BackendStandIn.table("sessions").length());
    }
}
