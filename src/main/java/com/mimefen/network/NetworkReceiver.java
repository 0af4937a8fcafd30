/*
 * Handles connectivity broadcasts by logging every NetworkInfo and the active one, then turning
 * the result into state events for a NetworkListener. Events are sent only when the user has both
 * the email/token and the XMPP credentials stored. It decides which events to send by comparing
 * the active network's type name with the name last saved under LAST_NETWORK_NAME in the default
 * SharedPreferences. That saved name is the state shared between broadcasts: it is rewritten when
 * the type changes and reset to "" when no network is active.
 */
package com.mimefen.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;

import com.mimefen.utils.Preference;

import java.util.LinkedList;
import java.util.List;

public class NetworkReceiver extends BroadcastReceiver {

    final String TAG="NetworkReceiver";
    static final String LAST_NETWORK_NAME = "last_network_name";

    private static NetworkReceiver ourInstance;

    public static NetworkReceiver getInstance(NetworkListener networkListener) {
        // Unlike NetworkCallback, no instance is reused: each call builds a new receiver and
        // overwrites the stored reference.
        ourInstance = new NetworkReceiver(networkListener);
        return ourInstance;
    }

    private NetworkListener networkListener;

    private NetworkReceiver(NetworkListener networkListener) {
        this.networkListener = networkListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.i(TAG, "onReceive; intent="+intent.getAction());

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        /***
         * Provides a list of current network infos.
         */
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
        for(NetworkInfo networkInfo : networkInfos){
            log(networkInfo);
        }

        /***
         * Retrieves a NetworkInfo object for whichever network is active.
         */
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if(activeNetworkInfo != null){
            Log.i(TAG, "ActiveNetworkInfo follows:");
            log(activeNetworkInfo);
        }

        /***
         * This is just to check if user has logged in, we should not process any network connection change if user is not logged in
         */
        if(!Preference.hasValidCredentials(context)){
            Log.i(TAG, "No valid credentials Email/Token, aborting");
            return;
        }

        // Returning here, like the check above, leaves the saved network name untouched, so a
        // change that happens while logged out is reported on the first broadcast after login.
        if(!Preference.hasValidXMPPCredentials(context)){
            Log.i(TAG, "No valid credentials userId, aborting");
            return;
        }

        boolean networkChanged = false;
        boolean connected = false;
        // Holds "" when nothing was saved yet or after a broadcast with no active network.
        String lastNetwork = getLastActiveNetwork(context);

        if(activeNetworkInfo != null) {
            connected = true;
            // Example: saved "WIFI", active "MOBILE" gives networkChanged and saves "MOBILE";
            // saved "WIFI", active "WIFI" leaves networkChanged false, so only CONNECTED is sent.
            if(!activeNetworkInfo.getTypeName().equals(lastNetwork)){
                Log.i(TAG, "networkTypeChanged current="+ activeNetworkInfo.getTypeName()+" last="+lastNetwork);
                networkChanged = true;
                setLastActiveNetwork(context, activeNetworkInfo.getTypeName());
            }
        }else{
            // A non-empty saved name means this is the first broadcast since the network went
            // away; later broadcasts with no network find "" and send DISCONNECTED alone.
            if(lastNetwork.length() > 0){
                networkChanged = true;
                connected = false;
            }

            setLastActiveNetwork(context, "");
        }

        List<Network.State> states = new LinkedList<>();
        if(networkChanged) states.add(Network.State.WAITING_FOR_NETWORK);

        // The resulting sequences are WAITING_FOR_NETWORK then CONNECTED for a new network type,
        // CONNECTED alone for the same type, WAITING_FOR_NETWORK then DISCONNECTED on loss, and
        // DISCONNECTED alone when already offline.
        if(connected)
            states.add(Network.State.CONNECTED);
        else
            states.add(Network.State.DISCONNECTED);

        for (Network.State state : states) {
            // No null check here, so the listener passed to getInstance must be non-null.
            networkListener.onNetworkStateChange(state);
            Log.i(TAG, "Sending action: "+ state.toString());
        }
    }

    private void log(NetworkInfo networkInfo){
        Log.i(TAG,
                "networkName="+networkInfo.getTypeName()+
                        " available="+networkInfo.isAvailable() +
                        ", connected="+ networkInfo.isConnected()+
                        ", connectedOrConnecting="+ networkInfo.isConnectedOrConnecting() +
                        ", failover="+ networkInfo.isFailover()+
                        ", roaming="+ networkInfo.isRoaming());
    }

    /**
     * apply writes in the background, but later reads through the same SharedPreferences object
     * already see the new value.
     */
    public static void setLastActiveNetwork(Context context, String networkName){
        SharedPreferences sharedPref;
        sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        sharedPref.edit().putString(LAST_NETWORK_NAME, networkName).apply();
    }

    public static String getLastActiveNetwork(Context context){
        SharedPreferences sharedPref;
        sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        // Defaults to "" when the key has never been written.
        return sharedPref.getString(LAST_NETWORK_NAME, "");
    }
}
