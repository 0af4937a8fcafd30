/*
 * Feeds data-only RemoteMessages to MFirebaseMessagingService for a signed-in doctor and checks
 * three paths: careteam messages write a Patient to Realm, a chat message posts a notification
 * whose tap opens SplashActivity with its type and const_id, and rxsync, empty text or a bad
 * number post nothing. signedIn starts the service through its lifecycle and keeps a shadow of the
 * NotificationManager so notifications can be counted.
 */
package com.mimefen.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.mimefen.TestSupport;
import com.mimefen.model.Patient;
import com.mimefen.splash.SplashActivity;

import io.realm.Realm;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Data messages handed to the app's messaging service as Firebase hands them, to a signed-in doctor. */
@RunWith(RobolectricTestRunner.class)
public class MFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MFirebaseMessagingService service;
    private ShadowNotificationManager notifications;

    @Before
    public void signedIn() throws Exception {
        TestSupport.signIn();
        service = Robolectric.setupService(MFirebaseMessagingService.class);
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
    }

    private void receive(Map<String, String> data) {
        // Calls onMessageReceived directly, as Firebase does, with the data map as the message
        // payload.
        service.onMessageReceived(new RemoteMessage.Builder("1234567890@fcm.googleapis.com").setData(data).build());
    }

    private static Patient patient(int userId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            Patient p = realm.where(Patient.class).equalTo("userId", userId).findFirst();
            // A copy detached from Realm stays readable after the try closes the realm; the result
            // is null when no patient has that user id.
            return p == null ? null : realm.copyFromRealm(p);
        }
    }

    /** Careteam stores the patient; a message shows the notification, whose tap opens the splash. */
    @Test
    public void careteamStoresThePatientAndAMessageShowsANotificationThatOpensTheApp() throws Exception {
        receive(Map.of("type", "careteam", "user_id", "209", "full_name", "Kiran Das", "mobile", "+919812345609"));
        // Polled, because the careteam write is not done by the time receive returns.
        TestSupport.waitUntil("the new patient", () -> patient(209) != null);
        assertEquals("Kiran Das", patient(209).getFullName());
        assertEquals("+919812345609", patient(209).getMobileNo());
        // The same user id 201 with a new name updates that patient's row.
        receive(Map.of("type", "careteam", "user_id", "201", "full_name", "Ravi K. Kumar", "mobile", "+919812345601"));
        TestSupport.waitUntil("the updated patient", () -> "Ravi K. Kumar".equals(patient(201).getFullName()));
        assertEquals(0, notifications.size());   // careteam messages without text show nothing

        receive(Map.of("type", "rxsync", "message", "Prescriptions changed"));
        assertEquals(0, notifications.size());

        // Unlike the ones above, a chat message with text posts exactly one notification.
        receive(Map.of("type", "chat", "const_id", "1002", "message", "New message from Meena"));
        Notification shown = notifications.getNotification(0);
        assertEquals("New message from Meena", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's channel must be registered with the NotificationManager.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(shown.getChannelId()));
        // Sending the content intent stands for the user tapping the notification.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("chat", opened.getStringExtra("type"));
        // The data carried const_id as the string "1002"; the opened screen gets it as an int.
        assertEquals(1002, opened.getIntExtra("const_id", 0));
    }

    /** An empty message and a const_id that is not a number show nothing. */
    @Test
    public void anEmptyMessageOrANonNumericConsultIdShowsNothing() {
        receive(Map.of("type", "chat", "const_id", "1002", "message", ""));
        // 10O2 has a letter in it, so it is not a number.
        receive(Map.of("type", "chat", "const_id", "10O2", "message", "New message from Meena"));
        // A careteam message whose const_id is not a number; patient 210 is not stored from it.
        receive(Map.of("type", "careteam", "const_id", "x", "user_id", "210", "full_name", "Lata Rao", "message", "Added"));
        // Flushes posted work so the checks cannot pass merely because nothing has run yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications.size());
        assertNull(patient(210));
    }
}
