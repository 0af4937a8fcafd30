/*
 * Publishes whether any network is available as LiveData, live only while observed. When the first
 * observer arrives, onActive seeds the value with a direct check and registers one callback for
 * all networks; when the last observer leaves, onInactive unregisters it, so registrations stay
 * paired. Between those calls the callback posts each change.
 */
package com.mimefen.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import androidx.lifecycle.LiveData;

import com.mimefen.network.Network;

/**
 * Whether a network is available, kept up to date by a connectivity callback while observed.
 */
public class ConnectionLiveData extends LiveData<Boolean> {

    /**
     * Application context, so the long-lived callback does not keep a passed activity alive.
     */
    private final Context context;
    private final ConnectivityManager connectivityManager;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(android.net.Network network) {
            // postValue rather than setValue, because network callbacks arrive off the main
            // thread.
            postValue(true);
        }

        @Override
        public void onLost(android.net.Network network) {
            // Rechecks overall availability instead of posting false, so losing one network while
            // another remains keeps the value true.
            postValue(Network.isNetworkAvailable(context));
        }
    };

    public ConnectionLiveData(Context context) {
        this.context = context.getApplicationContext();
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        // onActive runs on the main thread, so setValue is allowed and observers get a value
        // before any callback fires.
        setValue(Network.isNetworkAvailable(context));
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
