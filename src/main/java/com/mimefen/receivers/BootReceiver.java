/*
 * On any broadcast it receives, it starts this app's service for the CONNECT action, but only when
 * the stored credentials are valid; setPackage keeps the intent inside this package.
 */
package com.mimefen.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mimefen.utils.Preference;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Preference.hasValidCredentials(context)) {
            Intent start = new Intent("com.mimefen.doctor.action.CONNECT").setPackage(context.getPackageName());
            context.startService(start);
        }
    }
}
