package com.welvelix.base;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IInterface;
import android.util.Log;

public class Services {

    private static final String TAG = "Services";

    /**
     * Binds the app's own service that answers the action named after the interface class (e.g.
     * "com.welvelix.connection.IRemoteInterface" in its manifest intent-filter), by an explicit
     * intent.
     */
    public static void bind(Context context, Class<? extends IInterface> aidl, ServiceConnection connection) {
        Intent query = new Intent(aidl.getName()).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(query, 0);
        if (info == null) {
            Log.e(TAG, "No service for " + aidl.getName());
            return;
        }
        Intent intent = new Intent().setClassName(info.serviceInfo.packageName, info.serviceInfo.name);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
