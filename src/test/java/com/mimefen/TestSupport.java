package com.mimefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.LastKnownMenu;
import com.mimefen.login.LogInActivity;
import com.mimefen.monitor.DataMonitor;
import com.welvelix.Bridge;
import com.welvelix.connection.RemoteService;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.filter.MessageWithBodiesFilter;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.backend.BackendStandIn;

/** What the tests share: waiting for the app's background work, and the host's service binding. */
public final class TestSupport {

    /** The application of the test that last bound the chat service. */
    private static Application boundApp;

    private TestSupport() {
    }

    /**
     * Runs the paused main looper until the condition holds: AsyncTasks, Realm's async transactions
     * and the chat connection work on real threads and post their results to the main looper.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Holds each AsyncTask started from now on, on its own thread, until the latch is counted down. */
    public static CountDownLatch holdAsyncTasks() {
        CountDownLatch left = new CountDownLatch(1);
        ShadowPausedAsyncTask.overrideExecutor(task -> new Thread(() -> {
            try {
                left.await();
                task.run();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }).start());
        return left;
    }

    /** Waits until Glide has fetched, decoded and shown the image that the view asked for. */
    public static void waitForImage(ImageView view) {
        waitUntil("the image", () -> {
            Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            return request instanceof Request && ((Request) request).isComplete();
        });
    }

    /** Fetches the link as a viewer would: its HTTP status, content type and bytes. */
    public static HttpURLConnection fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.getResponseCode();
        return connection;
    }

    /** Takes the code a task reports through the app's ResultHandler; await() waits for it. */
    public static class Completion extends ResultCallback<Object> {
        private Integer code;

        @Override
        public void onCompletion(int code) {
            this.code = code;
        }

        public int await(String what) {
            waitUntil(what, () -> code != null);
            return code;
        }
    }

    /**
     * Robolectric's bindService connects a null binder unless the host is told which service
     * answers: this creates RemoteService as Android would and binds Bridge to it again.
     */
    public static RemoteService bindChatService() {
        Bridge.getInstance().logOut();   // an earlier test's connection would share hcp101's session
        Application app = RuntimeEnvironment.getApplication();
        boundApp = app;
        RemoteService service = Robolectric.setupService(RemoteService.class);
        ComponentName name = new ComponentName(app, RemoteService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(name), name, service.onBind(new Intent()));
        Bridge.initialize(app);
        shadowOf(Looper.getMainLooper()).idle();
        try {   // DataMonitor's pooled tasks keep the application (prefs) of the test that made them
            Field pool = DataMonitor.class.getDeclaredField("mMonitorTaskWorkQueue");
            pool.setAccessible(true);
            ((Queue<?>) pool.get(DataMonitor.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return service;
    }

    /**
     * A Smack client of the other side on Prosody (pat201 on xmpp-server.example, cm401 on a case
     * managers' domain), its password the user's digits, logged in; onMessage, if given, takes the
     * messages with a body from the start.
     */
    public static XMPPTCPConnection chatClient(String user, String domain, StanzaListener onMessage) throws Exception {
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(domain).setHostAddress(InetAddress.getByName(domain))
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).setResource("phone")
                .setUsernameAndPassword(user, user.replaceAll("\\D", "")).build());
        if (onMessage != null) connection.addAsyncStanzaListener(onMessage, MessageWithBodiesFilter.INSTANCE);
        connection.connect().login();
        return connection;
    }

    /**
     * A user on a phone in India opens the login screen, waits for the dial code of the phone's
     * region, types the seeded doctor's mobile and the given password and taps login.
     */
    public static LogInActivity logIn(String password) throws IOException {
        BackendStandIn.start();
        BackendStandIn.reset();
        return logIn("9876543210", password);
    }

    /** The same with this mobile, on the backend's store as it stands. */
    public static LogInActivity logIn(String mobile, String password) {
        // The JVM outlives a test's process, which starts on the clinic list and, unless its test
        // bound one, with no chat service: Bridge may still hold an earlier test's, whose
        // connection would call back into this test's screens after it ends.
        LastKnownMenu.getInstance().setMenuPos(0);
        if (boundApp != RuntimeEnvironment.getApplication()) {
            Bridge.getInstance().logOut();
            try {
                Field service = Bridge.class.getDeclaredField("mRemoteService");
                service.setAccessible(true);
                service.set(Bridge.getInstance(), null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("in");
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        EditText code = login.findViewById(R.id.codeTIE);
        waitUntil("the dial code of the phone's region", () -> code.length() > 0);
        ((EditText) login.findViewById(R.id.mobileTIE)).setText(mobile);
        ((EditText) login.findViewById(R.id.passwordTIE)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    /** Signs the seeded doctor in and returns the intent of the screen the sign-in started. */
    public static Intent signIn() throws IOException {
        return started(logIn("doctor101"));
    }

    /** Signs in with this mobile and password on the store as it stands; the intent of the next screen. */
    public static Intent signIn(String mobile, String password) {
        return started(logIn(mobile, password));
    }

    private static Intent started(LogInActivity login) {
        waitUntil("the screen after sign-in", () -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }
}
