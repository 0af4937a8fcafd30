/*
 * Presenter contract: load rows from a list, read back named tests, report edits, and update or
 * delete a row.
 */
package com.mimefen.labs.presenter;

import com.mimefen.model.LabTest;

import java.util.List;

public interface LabListPresenter {
    public void onUpdateData(List<LabTest> labList);
    public List<LabTest> getCheckListData();
    public boolean hasChanged();
    public void onUpdateItem(int position, LabTest labTest);
    public void onDeleteItem(int position, LabTest labTest);
}
