/*
 * Checks that when the server no longer knows the session, the session dialog shows, and that
 * confirming it clears the stored token and HCP id and starts the landing screen over a cleared
 * task.
 */
package com.mimefen.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.MainActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.utils.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void anUnknownSessionKeyClearsTheSessionAndReturnsToTheLanding() throws Exception {
        Intent toDashboard = TestSupport.signIn();
        // The reset comes after sign-in, so the dashboard's first request already carries a
        // session key the server no longer holds.
        BackendStandIn.reset();   // the server forgets the session: its answers carry error_code 7
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, toDashboard).setup().get();
        dashboard.findViewById(R.id.wait_linear).performClick();   // the wait list refreshes on open

        // Waits for both the dialog and its showing, since an earlier dialog could be the latest
        // one.
        TestSupport.waitUntil("the session dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(dashboard.getString(R.string.error_code_7),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the button's handler, which clears the preferences and starts the landing
        // screen.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", Preference.userToken(dashboard));
        assertEquals(0, Preference.userHCP(dashboard));
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Masking the flags keeps only the CLEAR_TASK bit, which has to be set for the old screens
        // to go.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
