/*
 * Checks that the app starts as ContinuaCDCApp with Firebase and a default Realm configuration,
 * and that binding the chat service hands Bridge a remote interface.
 */
package com.mimefen.continuacdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.FirebaseApp;
import com.mimefen.TestSupport;
import com.welvelix.Bridge;
import com.welvelix.connection.IRemoteInterface;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsFromItsManifestAndBridgeReachesTheChatService() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ContinuaCDCApp);
        assertNotNull(FirebaseApp.getInstance());
        Realm realm = Realm.getDefaultInstance();   // throws unless the default configuration is set
        realm.close();

        TestSupport.bindChatService();
        // mRemoteService is private, so it is read by reflection.
        Field remote = Bridge.class.getDeclaredField("mRemoteService");
        remote.setAccessible(true);
        IRemoteInterface service = (IRemoteInterface) remote.get(Bridge.getInstance());
        assertNotNull(service);
        // The service reports the test's own process id, so it runs in the same process.
        assertEquals(android.os.Process.myPid(), service.getPid());
    }
}
