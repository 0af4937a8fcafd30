/*
 * Shows the platform time picker, preset to the current hour and minute and in 12- or 24-hour
 * style as the device is set, and reports the picked time as 12-hour text such as "9:05 AM". The
 * listener given to sInstance is used if there is one; otherwise onTimeSet looks for one in the
 * parent fragment, then in the activity. The tag the dialog was shown with picks the code passed
 * on: "start" gives 1 and "end" gives 2.
 */
package com.mimefen.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/* Custom class to Start and End Time, Just for current date*/
public class TimePickerDialog extends DialogFragment implements android.app.TimePickerDialog.OnTimeSetListener {

    int which = 0;
    OnTimeSelection onTimeSelection;

    /**
     * Both values live only in this instance's fields, so a copy the system recreates starts with
     * which 0 and no listener, and then relies on the lookup in onTimeSet.
     */
    public static TimePickerDialog sInstance(int i,OnTimeSelection timeSelection){
        TimePickerDialog timePickerDialog = new TimePickerDialog();
        timePickerDialog.which = i;
        timePickerDialog.onTimeSelection = timeSelection;
        return timePickerDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        android.app.TimePickerDialog picker = new android.app.TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(getActivity()));

        return picker;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int min) {
        if (onTimeSelection == null && getParentFragment() instanceof OnTimeSelection) {
            onTimeSelection = (OnTimeSelection) getParentFragment();
        } else if (onTimeSelection == null && getActivity() instanceof OnTimeSelection) {
            onTimeSelection = (OnTimeSelection) getActivity();
        }
        // With no listener found anywhere, the pick is dropped silently.
        if (onTimeSelection == null) {
            return;
        }
        String tag = getTag();
        String time = updateTime(hour,min);
        // The tag is compared in any letter case, and tags other than start or end send nothing.
        if(tag.equalsIgnoreCase("start")) {
            onTimeSelection.onTimeSelected(1,time);
        }else if (tag.equalsIgnoreCase("end")){
            onTimeSelection.onTimeSelected(2,time);
        }
    }

    /**
     * Example: hour 0 gives 12 AM, 12 gives 12 PM and 13 gives 1 PM; the hour is never zero-padded
     * but the minute always is, so 9 and 5 give "9:05 AM".
     */
    String updateTime(int hour, int min) {
        int hr,mn;
        String am_pm;
        hr = hour;
        mn = min;
        if(hr > 12){
            am_pm = "PM";
            hr %=12;
        }else if( hr == 0){
            am_pm = "AM";
            hr+=12;
        } else if(hr == 12){
            am_pm = "PM";
        } else{
            am_pm = "AM";
        }

        String mm;
        if (mn < 10) {
            mm = "0" + mn;
        } else {
            mm = String.valueOf(mn);
        }

        return hr + ":" + mm + " " + am_pm;
    }

    interface OnTimeSelection{
        void onTimeSelected(int which, String time);
    }
}
