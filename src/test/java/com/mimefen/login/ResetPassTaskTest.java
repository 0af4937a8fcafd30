/*
 * Runs SendSecureCode and then ResetPassTask against the BackendStandIn tables with the E.164
 * mobile, and uses LogInTaskTest.signIn to show that only the sent code changes the password.
 * Tables are reset before and after the test.
 */
package com.mimefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mimefen.TestSupport;
import com.mimefen.utils.ErrorCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** SendSecureCode and ResetPassTask run as ForgotPassActivity runs them, with the E.164 mobile. */
@RunWith(RobolectricTestRunner.class)
public class ResetPassTaskTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.reset();
    }

    @After
    public void tearDown() {
        BackendStandIn.reset();
    }

    @Test
    public void theSentCodeResetsThePasswordAndAWrongCodeIsRefused() throws Exception {
        ForgotPassActivity screen = Robolectric.buildActivity(ForgotPassActivity.class).setup().get();
        TestSupport.Completion sent = new TestSupport.Completion();
        new SendSecureCode(screen, LogInTaskTest.MOBILE).withResultHandler(sent).execute();
        // A result of 0 means the code was sent and written to the hcp table.
        assertEquals(0, sent.await("secure code"));
        // The text message leaves the server: the code is read from the stand-in's store.
        String code = BackendStandIn.table("hcp").getJSONObject(0).getString("secure_code");

        // Appending 1 makes the code wrong; the reset reports an error, and the new password is
        // then refused with 5.
        assertTrue(ErrorCode.hasError(reset(screen, code + "1", "newpass7")));
        assertEquals(5, LogInTaskTest.signIn("newpass7"));

        assertEquals(0, reset(screen, code, "newpass7"));
        assertEquals(0, LogInTaskTest.signIn("newpass7"));
        // After the reset the old password is refused.
        assertEquals(5, LogInTaskTest.signIn("doctor101"));
    }

    /**
     * Runs ResetPassTask and blocks until its result code arrives.
     */
    private static int reset(ForgotPassActivity screen, String code, String password) {
        TestSupport.Completion done = new TestSupport.Completion();
        new ResetPassTask(screen, code, password, LogInTaskTest.MOBILE).withResultHandler(done).execute();
        return done.await("password reset");
    }
}
