package com.mimefen.dashboard;

import static org.junit.Assert.assertEquals;

import com.mimefen.TestSupport;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SendPublicMessageTaskTest {

    /** A broadcast sent from the dashboard reaches each of the doctor's patients once. */
    @Test
    public void aBroadcastIsStoredForEachOfTheDoctorsPatients() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup().get();
        TestSupport.Completion done = new TestSupport.Completion();
        new SendPublicMessageTask(dashboard, "Clinic closed on Friday.\nCall \"112\" in an emergency.")
                .withCompleteHandler(done).execute();
        // The completion handler reports a result code, and the test expects 0 for this send.
        assertEquals(0, done.await("the broadcast"));

        JSONArray sent = BackendStandIn.table("broadcasts");
        assertEquals(2, sent.length());   // patients 201 and 202 have consults with doctor 101
        for (int i = 0; i < sent.length(); i++) {
            // Rows are expected in patient order, so row 0 is patient 201 and row 1 is patient
            // 202.
            assertEquals(201 + i, sent.getJSONObject(i).getInt("user_id"));
            assertEquals(101, sent.getJSONObject(i).getInt("hcp_id"));
            // The Java literal expects the stored text to hold a backslash followed by n where the
            // newline was, and a backslash before each double quote.
            assertEquals("Clinic closed on Friday.\\nCall \\\"112\\\" in an emergency.", sent.getJSONObject(i).getString("message"));
        }
    }
}
