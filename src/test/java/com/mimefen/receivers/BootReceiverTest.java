/*
 * Checks that the boot broadcast starts the chat service only once a mobile number and credentials
 * are stored in preferences, and that the started intent names the app's package.
 */
package com.mimefen.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mimefen.utils.Preference;
import com.welvelix.connection.RemoteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a reboot the chat service starts again for a signed-in doctor. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    private static Intent boot(Application app) {
        // Clears services started earlier so only one started by this broadcast can be returned;
        // null means none started.
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void bootStartsTheChatServiceOnlyWithValidCredentials() {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(boot(app));

        // Without these values the first boot above started nothing; after storing them the same
        // broadcast must start a service.
        Preference.saveMobileToPreferences(app, "+919876543210");
        Preference.saveToPreferences(app, "asha.rao@clinic.example", "session-key");
        Intent started = boot(app);
        assertEquals(app.getPackageName(), started.getPackage());   // Android starts no implicit service intent
        // The intent must resolve through the package manager to the chat service class.
        assertEquals(RemoteService.class.getName(),
                app.getPackageManager().resolveService(started, 0).serviceInfo.name);
    }
}
