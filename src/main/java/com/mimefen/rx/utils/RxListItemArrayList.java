package com.mimefen.rx.utils;

import android.text.TextUtils;

import com.mimefen.PresUtils;
import com.mimefen.model.Prescription;
import com.mimefen.rx.view.RxListItemView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows in display order, kept like LabListItemArrayList: the last row is STATE_LAST, the row
 * before it STATE_SECOND_LAST, all others STATE_OTHER.
 */
public class RxListItemArrayList extends ArrayList<RxListItemView> {

    @Override
    public boolean add(RxListItemView item) {
        int size = size();
        if (size >= 2) {
            get(size - 2).setState(RxListItemView.STATE_OTHER);
        }
        if (size != 0) {
            get(size - 1).setState(RxListItemView.STATE_SECOND_LAST);
        }
        return super.add(item);
    }

    public RxListItemView removeLastView() {
        int size = size();
        if (size == 0) {
            return null;
        }
        if (size == 2) {
            get(0).setState(RxListItemView.STATE_LAST);
        } else if (size > 2) {
            get(size - 2).setState(RxListItemView.STATE_LAST);
            get(size - 3).setState(RxListItemView.STATE_SECOND_LAST);
        }
        return remove(size - 1);
    }

    public RxListItemView removeView(int pos) {
        int size = size();
        if (pos < 0 || pos >= size) {
            return null;
        }
        if (pos == size - 1) {
            return removeLastView();
        }
        if (pos == size - 2 && size > 2) {
            get(size - 3).setState(RxListItemView.STATE_SECOND_LAST);
        }
        // Rows after pos move down one index.
        for (int i = size - 1; i > pos; i--) {
            get(i).decrementPosition();
        }
        get(pos + 1).setEditTextFocus();
        return remove(pos);
    }

    /**
     * Prescriptions of the rows that hold text; the trailing blank row is left out.
     */
    public List<Prescription> getData() {
        List<Prescription> prescriptions = new ArrayList<>();
        for (RxListItemView itemView : this) {
            Prescription prescription = itemView.getPrescription();
            if (!TextUtils.isEmpty(prescription.getMedicineWithDosages())) {
                prescriptions.add(prescription);
            }
        }
        return prescriptions;
    }

    /**
     * The same prescriptions, each with status "deleted".
     */
    public Collection<Prescription> getDataWithDeletedFlag() {
        List<Prescription> prescriptions = getData();
        for (Prescription prescription : prescriptions) {
            prescription.setStatus(PresUtils.DELETED);
        }
        return prescriptions;
    }
}
