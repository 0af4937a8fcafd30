/*
 * Screen side the presenter uses: saved tests to show, the row container, and removal of rows
 * whose test has a cltId.
 */
package com.mimefen.labs.presenter;

import android.widget.LinearLayout;

import com.mimefen.model.LabTest;

import java.util.List;

public interface LabListView {
    public List<LabTest> getSavedData();
    public LinearLayout getContainer();
    public void onRemoveItem(int position, LabTest labTest);
}
