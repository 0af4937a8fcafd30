/*
 * Connects the shared suggestion adapter to whichever row last gained focus and writes a picked
 * suggestion back into that row. Rows call applyFilterTo on focus and removeFilterFrom on blur.
 */
package com.mimefen.labs.utils;

import android.view.View;
import android.widget.AdapterView;

import com.mimefen.labs.view.LabListItemView;
import com.mimefen.model.LabTest;

import java.util.ArrayList;

/**
 * One shared instance for all rows. The adapter is created once, with the application context of the
 * first row that gains focus, and then reused.
 */
public class SuggestionManager implements AdapterView.OnItemClickListener {
    private static final SuggestionManager ourInstance = new SuggestionManager();

    public static SuggestionManager getInstance() {
        return ourInstance;
    }

    private SuggestionAdapter mAdapter;
    /**
     * Row that most recently received the adapter; clicks go to it.
     */
    private LabListItemView labListItemView;

    private SuggestionManager() {
    }

    public void applyFilterTo(LabListItemView itemView) {
        labListItemView = itemView;
        if (mAdapter == null) {
            mAdapter = new SuggestionAdapter(itemView.getContext().getApplicationContext(), new ArrayList<String>());
        }

        itemView.addAdapter(mAdapter, this);
    }

    public void removeFilterFrom(LabListItemView itemView) {
        itemView.removeAdapter();
        // Cleared only when it is the same row, so a blur arriving after another row has taken
        // focus does not drop that newer row.
        if (labListItemView == itemView) {
            labListItemView = null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Builds a new LabTest carrying only the picked name and hands it to the current row; with
        // no current row the click is dropped.
        String string = (String) parent.getAdapter().getItem(position);
        if (labListItemView != null) {
            labListItemView.setLabTestSelected(new LabTest().setTestName(string));
        }

    }
}
