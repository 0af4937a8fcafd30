/*
 * Row list that keeps each row's state in step with its place, given that new rows start as LAST:
 * the final row is LAST, the one before it SECOND_LAST, earlier ones OTHER. Adding and removing
 * relabel only rows near the end. Removing from the middle lowers later rows' stored positions so
 * each still matches its index. getData collects the tests of named rows.
 */
package com.mimefen.labs.utils;

import com.mimefen.labs.view.LabListItemView;
import com.mimefen.model.LabTest;

import java.util.ArrayList;
import java.util.List;

public class LabListItemArrayList extends ArrayList<LabListItemView> {

    private static final int CHECKLIST_UNCHECKED = 0;

    /**
     * Example: adding D to [A, B, C] sets B to OTHER and C to SECOND_LAST; the new row keeps its
     * own state.
     */
    @Override
    public boolean add(LabListItemView item) {
        int size = size();

        if (size >= 2) {
            LabListItemView secondLastItem = get(size - 2);
            secondLastItem.setState(LabListItemView.STATE_OTHER);
        }

        if (size != 0) {
            LabListItemView lastItem = get(size - 1);
            lastItem.setState(LabListItemView.STATE_SECOND_LAST);
        }

        return super.add(item);
    }

    /**
     * Returns null on an empty list. Example with four rows: index 2 becomes LAST, index 1
     * SECOND_LAST, then index 3 is removed; with two rows only the first is relabeled LAST.
     */
    public LabListItemView removeLastView() {
        int size = size();
        if (size == 0) {
            return null;
        }

        if (size != 1) {
            if (size == 2) {
                LabListItemView firstItem = get(0);
                firstItem.setState(LabListItemView.STATE_LAST);
            } else {
                LabListItemView secondLastItem = get(size - 2);
                secondLastItem.setState(LabListItemView.STATE_LAST);

                LabListItemView thirdLastItem = get(size - 3);
                thirdLastItem.setState(LabListItemView.STATE_SECOND_LAST);
            }
        }

        return remove(size - 1);
    }

    /**
     * Returns null for a position outside 0..size-1; the last row goes through removeLastView.
     */
    public LabListItemView removeView(int pos) {
        if (pos < 0) {
            return null;
        }

        int size = size();

        if (pos >= size) {
            return null;
        }

        if (pos == size - 1) {
            return removeLastView();
        }

        // Removing the second-last row makes the row before it the new SECOND_LAST; the LAST row
        // is untouched.
        if (pos == size - 2 && size > 2) {
            get(size - 3).setState(LabListItemView.STATE_SECOND_LAST);
        }

        // Example removing 1 from five rows: rows 2..4 lower their positions to 1..3, then row 2,
        // the one after the removed row, gets focus before the removal.
        int i = size - 1;
        int k = pos + 1;
        while (i >= k) {
            LabListItemView itemView = get(i);
            itemView.decrementPosition();
            i--;
        }

        LabListItemView item = get(k);
        item.setEditTextFocus();
        return remove(pos);
    }

    /**
     * Rows with empty names, such as the trailing blank row, are skipped; order follows the rows.
     */
    public List<LabTest> getData() {
        List<LabTest> labTests = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            LabListItemView itemView = get(i);
            LabTest labTest = itemView.getLabTest();
            if (labTest.getTestName().length() > 0) {
                labTests.add(labTest);
            }
        }

        return labTests;
    }
}
