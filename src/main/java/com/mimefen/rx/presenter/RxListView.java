/*
 * Host side of the presenter: it receives edit, add and remove requests and provides the container
 * and the saved data.
 */
package com.mimefen.rx.presenter;

import android.widget.LinearLayout;

import com.mimefen.model.Prescription;

import java.util.List;

public interface RxListView {

    void onRemoveItem(int index, Prescription prescription );
    void onRequestEdit(int index, Prescription prescription);
    void onRequestAdd( int index );
    LinearLayout getContainer();
    List<Prescription> getSavedData();
}
