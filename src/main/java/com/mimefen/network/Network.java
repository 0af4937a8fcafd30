/*
 * Static connectivity helpers: screens call isNetworkAvailable before a server task and, when it
 * is false, show noInternetDialog and stop. State lists the connection phases passed to
 * NetworkListener.
 */
package com.mimefen.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

public class Network {

    public enum State {
        CONNECTED,
        CONNECTING,
        WAITING_FOR_NETWORK,
        WAITING_TO_CONNECT,
        DISCONNECTING,
        DISCONNECTED
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, and a network still connecting is not counted as
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The dialog only informs; the caller must abandon its action itself.
     */
    public static void noInternetDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No Internet")
                .setMessage("You are offline. Check your internet connection and try again.")
                .setPositiveButton("Ok", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
