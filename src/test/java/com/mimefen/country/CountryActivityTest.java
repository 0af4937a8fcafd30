/*
 * Runs the dial-code picker round trip: the login screen fills its code field from the phone's
 * region, a click asks CountryActivity for a result, a row is picked, and the returned intent is
 * handed back to the login screen, which then shows the picked country's code.
 */
package com.mimefen.country;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.login.LogInActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CountryActivityTest {

    @Test
    public void pickingACountryFillsTheCallersCodeField() {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        EditText code = login.findViewById(R.id.codeTIE);
        // The field is filled before the test clicks it.
        TestSupport.waitUntil("the dial code of the phone's region", () -> code.length() > 0);
        code.performClick();

        // The picker is started for a result, so its intent is captured with the request.
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(CountryActivity.class.getName(), asked.intent.getComponent().getClassName());
        CountryActivity picker = Robolectric.buildActivity(CountryActivity.class, asked.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycleView);
        TestSupport.waitUntil("the country list", () -> list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // a frame lays the rows out
        list.getChildAt(1).performClick();   // Australia
        // Picking a row sets the result and finishes the picker.
        TestSupport.waitUntil("the picker to close", picker::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent answer = shadowOf(picker).getResultIntent();
        // Robolectric does not pass the result back by itself; receiveResult delivers it to the
        // login screen as onActivityResult would.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        // 61 is the dial code the picked row returns.
        assertEquals("61", code.getText().toString());
    }
}
