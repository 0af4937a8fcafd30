/*
 * Process-wide singleton that connects the app to a remote service over a binder and forwards
 * calls to it. initialize registers it once for application callbacks and passes it to
 * Services.bind as the ServiceConnection. onServiceConnected stores the interface, links to binder
 * death and registers callbacks that subscribed while unbound. Sending, connecting and logging out
 * go to the remote interface only while it is set and are dropped otherwise. binderDied clears the
 * state and binds again with the stored application context.
 */
package com.welvelix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimefen.config.Config;
import com.welvelix.base.Services;
import com.welvelix.connection.IRemoteCallback;
import com.welvelix.connection.IRemoteInterface;

import java.util.HashSet;
import java.util.Set;

import org.jivesoftware.smack.packet.Message;

public class Bridge implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2, ServiceConnection, IBinder.DeathRecipient {
    final String TAG = "Bridge";
    private boolean mBounded;
    /**
     * Callbacks waiting for the binding; it fills only while unbound and is emptied once
     * onServiceConnected registers them. Being a HashSet, it keeps one entry when the same
     * callback subscribes twice.
     */
    private final Set<IRemoteCallback> mCallbacks = new HashSet<>();
    /**
     * The static field reaches a Context only through appContext, which initialize sets to the
     * Application, whose lifetime matches the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static final Bridge sInstance;
    /**
     * Stops repeated initialize calls from registering the callbacks twice; Services.bind still
     * runs on every call.
     */
    private boolean isRegistered = false;

    protected IRemoteInterface mRemoteService;

    private Context appContext;

    static {
        sInstance = new Bridge();
    }

    private Bridge() {

    }

    public static Bridge getInstance() {
        return sInstance;
    }

    public static void initialize(Application application) {
        // Locking the singleton keeps concurrent initialize calls from both seeing isRegistered as
        // false.
        synchronized (sInstance) {
            if (!sInstance.isRegistered) {
                application.registerActivityLifecycleCallbacks(sInstance);
                application.registerComponentCallbacks(sInstance);
                sInstance.isRegistered = true;
            }
            sInstance.appContext = application;
            Services.bind(application, IRemoteInterface.class, sInstance);
        }
    }

    /**
     * The memory, configuration and activity lifecycle callbacks below have empty bodies, so
     * registering them has no effect here.
     */
    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i(TAG, "onServiceConnected");
        try {
            // Linking makes binderDied fire if the remote process dies; if linkToDeath throws,
            // neither field is set, the error is only printed, and later subscribers keep queuing.
            service.linkToDeath(this, 0);
            mRemoteService = IRemoteInterface.Stub.asInterface(service);
            mBounded = true;

            // register callbacks that subscribed before the service was bound
            if (!mCallbacks.isEmpty()) {
                for (IRemoteCallback callback : mCallbacks) {
                    // Callbacks flushed here get no requestConnectionState call, unlike those
                    // registered directly in subscribe.
                    mRemoteService.registerCallback(callback);
                }
                mCallbacks.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d(TAG, "onServiceDisconnected");
        mBounded = false;
        mRemoteService = null;
    }

    @Override
    public void binderDied() {
        Log.d(TAG, "binderDied");

        // A null interface means onServiceDisconnected already ran or the connection never
        // completed; then nothing is unlinked and no rebind starts from here.
        if (mRemoteService == null)
            return;

        mRemoteService.asBinder().unlinkToDeath(this, 0);
        mRemoteService = null;
        mBounded = false;

        // Rebinds with the context stored by initialize, so initialize must have run before a
        // binder death can be handled.
        Services.bind(sInstance.appContext, IRemoteInterface.class, sInstance);
    }

    public void subscribe(IRemoteCallback callback) {
        try {
            // When bound, the callback is registered at once and the service is asked for its
            // connection state; when unbound, it waits in the pending set for onServiceConnected.
            if (mBounded) {
                if (mRemoteService != null) {
                    mRemoteService.registerCallback(callback);
                    mRemoteService.requestConnectionState();
                }
            } else if (callback != null) {
                mCallbacks.add(callback);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void unSubscribe(IRemoteCallback callback) {

        try {
            if (callback != null) {
                // Removing it from the pending set covers a callback that was never handed to the
                // service.
                mCallbacks.remove(callback);
            }
            if (mRemoteService != null) {
                mRemoteService.unRegisterCallback(callback);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void sendMessage(Message message) {
        try {
            if (mRemoteService != null) {
                // The Smack message is serialized to XML in the jabber:client namespace and sent
                // as a string; without a service it is dropped, not queued.
                mRemoteService.sendMessage(message.toXML("xmlns='jabber:client'").toString());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void connectWithConfig(Config config) {
        try {
            if (mRemoteService != null) {
                // The config crosses the binder as its JSON text; remote failures here and below
                // are only printed.
                mRemoteService.connect(config.toJson().toString());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void logOut() {
        try {
            if (mRemoteService != null) {
                mRemoteService.logOff();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
