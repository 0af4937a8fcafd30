package com.welvelix.base;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.Closeable;
import java.io.IOException;

/**
 * Service that hands every client the one binder made by createBinder. The binder is made in
 * onCreate, so a plain start (e.g. after boot) sets it up too, and closed in onDestroy when it
 * is Closeable.
 */
public abstract class AidlService<B extends Binder> extends Service {

    private B binder;

    protected abstract B createBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        binder = createBinder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (binder instanceof Closeable) {
            try {
                ((Closeable) binder).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }
}
