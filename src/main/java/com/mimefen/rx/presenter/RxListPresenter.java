/*
 * Contract for a presenter that keeps an editable list of prescriptions, with calls to load,
 * append, update or replace rows and to read back the data and any changes.
 */
package com.mimefen.rx.presenter;

import com.mimefen.model.Prescription;

import java.util.List;

public interface RxListPresenter {

    void onUpdateData( List<Prescription> prescriptions );

    void onNewItem(List<Prescription> medicineList);

    List<Prescription> getCheckListData();

    void onTemplateChanged();

    boolean hasChanged();

    void onUpdateItem(int editingIndex, Prescription prescription);

    void onAddChatData(List<Prescription> medicineList);
}
