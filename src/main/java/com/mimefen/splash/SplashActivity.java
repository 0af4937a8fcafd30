/*
 * Shows the splash layout and, after a 2000 ms delay, routes the user by stored credentials. A
 * missing mobile number or token leads to MainActivity, a completed profile leads to
 * DashboardActivity, and any other case leads to CProfileActivity. Each target starts with flags
 * that clear the task, so pressing back does not return to the splash.
 */
package com.mimefen.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.MainActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.profile.CProfileActivity;
import com.mimefen.utils.Preference;

public class SplashActivity extends BaseActivity {

    final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TAG, "onCreate");

        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Log.i(TAG, "onPostCreate");

        // An empty or null value in either preference counts as logged out, since
        // TextUtils.isEmpty covers both.
        String useMobile = Preference.userMobile(this);
        String userToken = Preference.userToken(this);

        if (TextUtils.isEmpty(useMobile) || TextUtils.isEmpty(userToken)) {
            // show login view
            new Handler().postDelayed(() -> {
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, including
                // this splash, before the target starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }, 2000);

        }
        else if (Preference.hasCompletedProfile(this)) {
            // goto home activity
            tryConnect();

            // tryConnect is called before the delay, so it runs while the splash is still visible;
            // the dashboard starts 2000 ms later whatever its outcome.
            new Handler().postDelayed(() -> {
                // The bundle is empty, so the dashboard receives no extras.
                Bundle bundle = new Bundle();

                Intent intent = new Intent(this, DashboardActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }, 2000);

        }
        else {
            // goto profile activity and complete details
            new Handler().postDelayed(() -> {
                Intent intent1 = new Intent(this, CProfileActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
            }, 2000);
        }
    }

}
