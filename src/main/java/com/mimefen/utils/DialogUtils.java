/*
 * Shows AlertDialogs over a given Activity for errors and prompts, each one displayed as soon as
 * it is built. The buttons either just dismiss, dismiss and finish the Activity, or restart the
 * app at MainActivity in a fresh task. sessionExDialog also clears stored preferences and logs out
 * through Bridge before that restart, and it cannot be cancelled.
 */
package com.mimefen.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.mimefen.continuacdc.MainActivity;
import com.mimefen.continuacdc.R;
import com.welvelix.Bridge;

public class DialogUtils {

    /**
     * The field name is put into the field_validation string resource with String.format, so it
     * appears only if that resource text holds a format placeholder.
     */
    public static void validationDialog(Activity aActivity, String incompleteField){
        String body = String.format(aActivity.getString(R.string.field_validation), incompleteField);
        new AlertDialog.Builder(aActivity)
                .setTitle("Error!")
                .setMessage(body)
                .setPositiveButton("Ok", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    public static void singleBtnDialog(Activity aActivity, String aBody){
        new AlertDialog.Builder(aActivity)
                .setTitle("Error!")
                .setMessage(aBody)
                .setPositiveButton("Ok", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }


    public static void singleBtnDialog(Activity aActivity, String aTitle, String aBody){
        new AlertDialog.Builder(aActivity)
                .setTitle(aTitle)
                .setMessage(aBody)
                .setPositiveButton("Ok", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Pressing OK dismisses the dialog and then finishes the calling Activity, closing the screen
     * behind it.
     */
    public static void singleBtnDialogWithFin(Activity aActivity, String aTitle, String aBody){
        new AlertDialog.Builder(aActivity)
                .setTitle(aTitle)
                .setMessage(aBody)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    aActivity.finish();
                })
                .show();
    }

    public static void doubleBtnDialog(Activity aActivity, String aBody){
        new AlertDialog.Builder(aActivity)
                .setTitle("Error!")
                .setMessage(aBody)
                .setPositiveButton("Login", (dialog, which) -> {
                    Intent intent = new Intent(aActivity, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a new task and
                    // drops every Activity on the old back stack; finish() also ends this one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    aActivity.startActivity(intent);
                    aActivity.finish();
                })
                .setNegativeButton("Dismiss", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    public static void sessionExDialog(Activity aActivity, String aBody){
        AlertDialog.Builder builder=new AlertDialog.Builder(aActivity)
                .setTitle("Error!")
                .setMessage(aBody)
                .setPositiveButton("Login", (dialog, which) -> {
                    // Preferences are cleared and the Bridge logout runs before the navigation
                    // starts.
                    Preference.clearPreferences(aActivity);
                    Bridge.getInstance().logOut();
                    Intent intent = new Intent(aActivity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    aActivity.startActivity(intent);
                    aActivity.finish();
                });
        // Not cancelable and with no other button, so Login is the only way out of the dialog.
        builder.setCancelable(false);
        builder.show();
    }
}
