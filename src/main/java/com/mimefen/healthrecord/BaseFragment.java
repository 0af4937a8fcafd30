package com.mimefen.healthrecord;

import android.util.Log;

import androidx.fragment.app.Fragment;

/**
 * Base of the health-record chart fragments. The host activity calls onReloadData on the shown
 * fragment after it pulled fresh readings from the server; subclasses reload their chart.
 */
public abstract class BaseFragment extends Fragment {

    protected void onReloadData() {
        Log.d("BaseFragment", "onReloadData: " + getClass().getSimpleName());
    }
}
