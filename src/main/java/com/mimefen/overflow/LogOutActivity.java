package com.mimefen.overflow;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.MainActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.utils.Preference;

/**
 * Asks for confirmation, then ends the session the way the session-expiry dialog does: the session
 * and hcp_id are cleared, the chat service logs off, and the landing screen starts a fresh task.
 */
public class LogOutActivity extends BaseActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.confirmation))
                .setMessage(getString(R.string.screens_logout_msg))
                .setPositiveButton("YES", (dialog, which) -> {
                    Preference.clearPreferences(this);
                    logOff();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton("NO", (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
