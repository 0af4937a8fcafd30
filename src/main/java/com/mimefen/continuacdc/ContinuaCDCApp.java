package com.mimefen.continuacdc;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.mimefen.TRealm;
import com.mimefen.utils.Utils;
import com.welvelix.Bridge;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ContinuaCDCApp extends MultiDexApplication {

    public static final String XMPP_IDENTITY_NAME = "continua";
    public static final String XMPP_IDENTITY_TYPE = "phone";
    public static final String APP_NAME = "Continua CDC";

    /**
     * Realm compares this with the version stored in the file. Raise it on every model change and
     * add a matching step to MigrationRealm.migrate.
     */
    public static int SCHEMA_VERSION = 7;
    private static Context mContext;
    /**
     * Called when the application is starting, before any other application objects have been
     * created. Implementations should be as quick as possible (for example using lazy
     * initialization of state) since the time spent in this function directly impacts the
     * performance of starting the first activity, service, or receiver in a process.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("Application","onCreate");
        // Stored first so that getAppContext returns a value to anything the later initializers
        // call. It stays null until onCreate runs.
        mContext = getApplicationContext();
        // The file servers' address forms are settings, as the API's root URL is.
        Utils.URL_FORM = getString(R.string.file_url_form);
        Utils.PDF_URL_FORM = getString(R.string.pdf_url_form);

        Bridge.initialize(this);

        // Realm.init must precede setting the default configuration and opening any instance.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("continuacdc.realm")
                .schemaVersion(SCHEMA_VERSION)
                .migration(new MigrationRealm())
                .build());

        FirebaseApp
                .initializeApp(this);
    }

    public static Context getAppContext() {
        return ContinuaCDCApp.mContext;
    }

    /**
     * This method is for use in emulated process environments. It will never be called on a production
     * Android device, where processes are removed by simply killing them; no user code (including
     * this callback) is executed when doing so.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        Realm.getDefaultInstance().close();
        TRealm.getTempRealm().close();
    }
}
