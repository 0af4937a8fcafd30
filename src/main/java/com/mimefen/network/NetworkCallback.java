/*
 * Forwards system connectivity callbacks to a NetworkListener as short state sequences:
 * onAvailable sends WAITING_FOR_NETWORK then CONNECTED, and onLost sends WAITING_FOR_NETWORK then
 * DISCONNECTED. One instance is kept in a static field, and Clean clears it so the next
 * getInstance builds a fresh one.
 */
package com.mimefen.network;

import android.net.ConnectivityManager;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

public class NetworkCallback extends ConnectivityManager.NetworkCallback {
    static final String TAG = "NetworkCallback";

    private static NetworkCallback ourInstance;

    /**
     * The listener argument is used only when no instance exists yet; later calls return the
     * stored instance with its first listener.
     */
    public static NetworkCallback getInstance(NetworkListener networkListener){
        if(ourInstance == null)
            ourInstance = new NetworkCallback(networkListener);

        Log.i(TAG, "Callback Instance: "+ourInstance.hashCode());
        return ourInstance;
    }

    public static void Clean(){
        ourInstance = null;
    }

    private final NetworkListener networkListener;

    private NetworkCallback(NetworkListener networkListener) {
        this.networkListener = networkListener;
    }

    @Override
    public void onAvailable(android.net.Network network) {
        super.onAvailable(network);

        List<Network.State> states = new LinkedList<>();
        states.add(Network.State.WAITING_FOR_NETWORK);
        states.add(Network.State.CONNECTED);

        for (Network.State state : states) {
            // With a null listener the state is still logged but nobody is told.
            if(networkListener != null) networkListener.onNetworkStateChange(state);
            Log.i(TAG, "Sending action: "+ state.toString());
        }
    }

    @Override
    public void onLost(android.net.Network network) {
        super.onLost(network);

        List<Network.State> states = new LinkedList<>();
        states.add(Network.State.WAITING_FOR_NETWORK);
        states.add(Network.State.DISCONNECTED);

        for (Network.State state : states) {
            if(networkListener != null) networkListener.onNetworkStateChange(state);
            Log.i(TAG, "Sending action: "+ state.toString());
        }
    }
}
