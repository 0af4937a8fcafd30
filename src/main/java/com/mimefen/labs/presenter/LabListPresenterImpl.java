/*
 * Drives a vertical list of editable lab test rows inside the view's LinearLayout. Rows are built
 * after a 500 ms delay, either from the given tests plus a trailing blank row or as one blank row.
 * They are kept in a LabListItemArrayList whose adds and removes are paired with the container's.
 * Each row reports back through its own ChangeCallback, which grows or shrinks the list and
 * records a per-row changed flag that hasChanged ORs together.
 */
package com.mimefen.labs.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import com.mimefen.labs.utils.LabListCallback;
import com.mimefen.labs.utils.LabListItemArrayList;
import com.mimefen.labs.utils.What;
import com.mimefen.labs.view.LabListItemView;
import com.mimefen.model.LabTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabListPresenterImpl implements LabListPresenter {
    private LabListView labListView;
    private Context context;
    private LabListItemArrayList itemArray;
    private LinearLayout container;
    /**
     * True while loadCheckList fills rows, so ADD_NEW_ITEM requests raised by setting their text
     * are ignored and only one blank row is appended at the end.
     */
    private boolean blockAddition;
    /**
     * Latest changed flag per row view; entries for deleted rows stay set to true until
     * onUpdateData clears the map.
     */
    private Map<View, Boolean> hasChange = new HashMap<>();
    private Handler handler = new Handler();

    public LabListPresenterImpl(LabListView labListView, Context context) {
        this.labListView = labListView;
        this.context = context;
        itemArray = new LabListItemArrayList();
        container = labListView.getContainer();
        final List<LabTest> items = labListView.getSavedData();

        // The first build runs 500 ms later; an onUpdateData call before then cancels it, since
        // that call removes every pending task on this handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                container.removeAllViews();
                if (items == null || items.isEmpty()) {
                    addNewItem();
                } else {
                    loadCheckList(items);
                }
            }
        }, 500);
    }

    /**
     * Cancelling all pending tasks first means that of several calls within 500 ms only the last
     * one is built.
     */
    @Override
    public void onUpdateData(final List<LabTest> items) {
        // The row list and the container's views are emptied together when the delayed task runs.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (itemArray != null) {
                    itemArray.clear();
                }
                hasChange.clear();
                container.removeAllViews();
                if (items == null || items.isEmpty()) {
                    addNewItem();
                } else {
                    loadCheckList(items);
                }
            }
        }, 500);
    }

    /**
     * Only rows with a non-empty test name are returned, so the trailing blank row is left out.
     */
    @Override
    public List<LabTest> getCheckListData() {
        return itemArray.getData();
    }

    /**
     * ORs the flags of every row reported since the last reload; an empty map gives false.
     */
    @Override
    public boolean hasChanged() {
        boolean hasChanged = false;
        for (Boolean b: hasChange.values()) {
            hasChanged |= b;
        }

        return hasChanged;
    }

    /**
     * Each new row starts as LAST, so setting its text raises ADD_NEW_ITEM, which blockAddition
     * swallows. Example with tests A and B: after each add shifts the earlier states, the rows end
     * as A OTHER, B SECOND_LAST, blank LAST.
     */
    private void loadCheckList(List<LabTest> items) {
        blockAddition = true;
        for (int i = 0; i < items.size(); i++) {
            int state = LabListItemView.STATE_OTHER;
            LabTest item = items.get(i);
            if (i == (items.size() - 1)) {
                state = LabListItemView.STATE_SECOND_LAST;
            }

            addNewItem(item, state);
        }

        addNewItem();
        blockAddition = false;

    }

    private void addNewItem(LabTest labTest, int state) {
        // The index passed is the size before adding, which is the index the row takes in
        // itemArray and in the container.
        LabListItemView view = new LabListItemView(context, new ChangeCallback(), itemArray.size());
        itemArray.add(view);
        container.addView(view);
        view.setLabTest(labTest);
        view.setState(state);
    }

    private void addNewItem() {
        LabListItemView view = new LabListItemView(context, new ChangeCallback(), itemArray.size());
        itemArray.add(view);
        container.addView(view);
    }

    /**
     * Removes the trailing row from both the list and the container; the list relabels the rows
     * left at the end.
     */
    private void removeLastItem() {
        LabListItemView view = itemArray.removeLastView();
        container.removeView(view);
    }

    private void removeItem(int pos) {
        LabListItemView view = itemArray.removeView(pos);
        container.removeView(view);
    }

    @Override
    public void onUpdateItem(int position, LabTest labTest) {
        // position must be a valid index into itemArray; the row is marked changed before its test
        // is replaced.
        LabListItemView view = itemArray.get(position);
        hasChange.put(view, true);
        view.setLabTest(labTest);
    }

    @Override
    public void onDeleteItem(int position, LabTest labTest) {
        // The list shifts later rows' positions down; the removed view stays in hasChange as
        // changed, so hasChanged reports the deletion.
        LabListItemView view = itemArray.removeView(position);
        hasChange.put(view, true);
        container.removeView(view);
    }

    private class ChangeCallback implements LabListCallback {

        @Override
        public boolean invoke(Object object) {
            // Each row sends a Pair of (What code, position).
            Pair<Integer, Integer> pair = (Pair<Integer, Integer>)object;
            int what = pair.first;
            int pos = pair.second;
            switch (what) {
                case What.GOT_FOCUS:
                    break;
                case What.ADD_NEW_ITEM:
                    // Ignored while loadCheckList runs.
                    if (!blockAddition) {
                        addNewItem();
                    }
                    break;
                case What.REMOVE_LAST_ITEM:
                    removeLastItem();
                    break;
                case What.UPDATE_ITEM:
                    break;
                case What.REMOVE_ITEM:
                    // getLabTest never returns null. A cltId below 1 removes the row at once;
                    // otherwise the view's onRemoveItem decides and the row is not removed here.
                    LabTest labTest = itemArray.get(pos).getLabTest();
                    if (labTest.getCltId() < 1) {
                        removeItem(pos);
                    } else if (labListView != null) {
                        labListView.onRemoveItem(pos, labTest);
                    } else {
                        removeItem(pos);
                    }
                    break;

            }

            // The result is false for every code.
            return false;
        }

        @Override
        public boolean notifyChange(View view, boolean hasChanged) {
            // Overwrites this row's previous flag, so reverting text to its stored name clears the
            // row's change.
            hasChange.put(view, hasChanged);
            return false;
        }
    }

}
