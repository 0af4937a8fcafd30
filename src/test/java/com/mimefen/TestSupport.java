package com.mimefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.welvelix.Bridge;
import com.welvelix.connection.RemoteService;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: waiting for the app's background work, and the host's service binding. */
public final class TestSupport {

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

    /**
     * Robolectric's bindService connects a null binder unless the host is told which service
     * answers: this creates RemoteService as Android would and binds Bridge to it again.
     */
    public static RemoteService bindChatService() {
        Application app = RuntimeEnvironment.getApplication();
        RemoteService service = Robolectric.setupService(RemoteService.class);
        ComponentName name = new ComponentName(app, RemoteService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(name), name, service.onBind(new Intent()));
        Bridge.initialize(app);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }
}
