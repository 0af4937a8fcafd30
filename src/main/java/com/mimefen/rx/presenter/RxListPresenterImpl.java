/*
 * Builds one RxListItemView per prescription inside the container that RxListView supplies, and
 * ends each load with a blank row. Loading and appending run later on a Handler of the calling
 * thread, either after 500 or 800 ms or on the next loop pass. Each row reports back through a
 * ChangeCallback, which either edits the list here or forwards edit, add and remove requests to
 * RxListView. Per-row change flags live in hasChange and removed prescriptions live in
 * deletedItem, and both feed hasChanged and getCheckListData.
 */
package com.mimefen.rx.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import com.mimefen.model.Prescription;
import com.mimefen.rx.utils.RxListCallback;
import com.mimefen.rx.utils.RxListItemArrayList;
import com.mimefen.rx.utils.What;
import com.mimefen.rx.view.RxListItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RxListPresenterImpl implements RxListPresenter {
    private RxListView rxListView;
    private Context context;
    private LinearLayout container;
    private RxListItemArrayList itemArray;
    /**
     * Prescriptions removed from the list, kept so that getCheckListData still returns them to the
     * caller.
     */
    private List<Prescription> deletedItem = new ArrayList<>();
    /**
     * Latest change flag reported for each row view; removeItem drops a row's entry, while deleted
     * rows keep a true entry.
     */
    private Map<View, Boolean> hasChange = new HashMap<>();
    /**
     * While true, ADD_NEW_ITEM callbacks are ignored, so rows filled during a bulk load do not
     * append extra blank rows.
     */
    private boolean blockAddition;

    public RxListPresenterImpl(RxListView rxListView, Context context) {
        this.rxListView = rxListView;
        this.context = context;
        itemArray = new RxListItemArrayList();
        // The container and saved data are read now, but the views are built 500 ms later on this
        // thread's Looper, so the constructor must run on a thread that has one.
        container = this.rxListView.getContainer();
        final List<Prescription> items = this.rxListView.getSavedData();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any views already in the container are dropped; null or empty saved data leaves
                // a single blank row.
                container.removeAllViews();
                if (items != null && !items.isEmpty()) {
                    loadCheckList(items);
                } else {
                    addNewItem();
                }
            }
        }, 500);
    }

    @Override
    public void onUpdateData(final List<Prescription> items) {
        // Tracked rows are cleared at once, but their views leave the container only when the
        // posted task runs 500 ms later.
        if (itemArray != null)
            itemArray.clear();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                container.removeAllViews();
                if (items != null && !items.isEmpty())
                    loadCheckList(items);
                else
                    addNewItem();
            }
        }, 500);
    }

    @Override
    public void onNewItem(final List<Prescription> items) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Drops the trailing row before appending, and updateCheckList then ends with a
                // fresh blank row, so the list still finishes with one; each appended prescription
                // row is flagged as changed.
                removeLastItem();
                if (items != null && !items.isEmpty()) {
                    updateCheckList(items);
                } else {
                    addNewItem();
                }
            }
        });
    }

    @Override
    public List<Prescription> getCheckListData() {
        // Live rows come first and deleted prescriptions after them; for example, two rows and one
        // deletion give three entries in that order.
        List<Prescription> data = new ArrayList<>();
        data.addAll( itemArray.getData() );
        data.addAll(deletedItem);
        return data;
    }

    @Override
    public void onTemplateChanged() {
        if (!itemArray.isEmpty()) {
            // Existing rows move into deletedItem through getDataWithDeletedFlag, and no blank row
            // is added back, so the container stays empty until new data arrives.
            deletedItem.addAll(itemArray.getDataWithDeletedFlag());
            itemArray.clear();
            container.removeAllViews();
        }
    }

    @Override
    public boolean hasChanged() {
        boolean rtn = false;
        // ORs every stored flag: the result is true if any row reported a change, and false when
        // no row has reported anything.
        for (Boolean value : hasChange.values()) rtn |= value;
        return rtn;
    }

    private void loadCheckList(List<Prescription> medicineList) {
        // Example: three prescriptions give rows with states 3, 3 and 2, then one blank row, for
        // four views in all; the flag keeps their callbacks from adding more.
        blockAddition = true;
        for (int i = 0; i < medicineList.size(); i++) {
            Prescription prescription = medicineList.get(i);
            int state = 3;
            if (i == medicineList.size() - 1)
                state = 2;
            addNewItem(prescription, state);
        }
        addNewItem();
        blockAddition = false;
    }

    private void addNewItem(Prescription prescription, int state) {
        // The index given to the view is the size before adding, which is the position the view
        // then holds in itemArray.
        RxListItemView view = new RxListItemView(context, new ChangeCallback(), itemArray.size());
        itemArray.add(view);
        container.addView(view);
        // The state is set before the prescription is attached.
        view.setState(state);
        view.setPrescription(prescription);
    }

    private void addNewItem() {
        RxListItemView view = new RxListItemView(context, new ChangeCallback(), itemArray.size());
        itemArray.add(view);
        container.addView(view);
    }

    private void removeLastItem() {
        RxListItemView view = itemArray.removeLastView();
        container.removeView(view);
    }

    private void removeItem(int position) {
        RxListItemView view = itemArray.removeView(position);
        // Unlike a deleted row, a row dropped here no longer counts toward hasChanged.
        hasChange.remove(view);
        container.removeView(view);
    }

    @Override
    public void onUpdateItem(int position, Prescription prescription) {
        // Status is matched ignoring case; a null status falls through to the log branch, while a
        // null prescription throws.
        if ("discontinue".equalsIgnoreCase(prescription.getStatus())) {
            RxListItemView view = itemArray.get(position);
            hasChange.put(view, true);
            view.setPrescription(prescription);
        } else if ("deleted".equalsIgnoreCase(prescription.getStatus())) {
            // The row leaves the list, but its flag is set true and the prescription is queued in
            // deletedItem, so the removal still shows in hasChanged and getCheckListData.
            RxListItemView view = itemArray.removeView(position);
            container.removeView(view);
            hasChange.put(view, true);
            deletedItem.add(prescription);
        } else {
            Log.e("Presenter", "Got illegal status.");
        }
    }

    @Override
    public void onAddChatData(final List<Prescription> prescriptionList) {
        // Same flow as onNewItem, but it runs after 800 ms instead of on the next pass.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                removeLastItem();
                if (prescriptionList != null && !prescriptionList.isEmpty()) {
                    updateCheckList(prescriptionList);
                } else {
                    addNewItem();
                }
            }
        }, 800);
    }

    private void updateCheckList(List<Prescription> medicineList) {
        blockAddition = true;
        for (int i = 0; i < medicineList.size(); i++) {
            Prescription prescription = medicineList.get(i);
            int state = 3;
            if (i == medicineList.size() - 1)
                state = 2;
            addNewItemChat(prescription, state);
        }
        addNewItem();
        blockAddition = false;
    }

    private void addNewItemChat(Prescription prescription, int state) {
        RxListItemView view = new RxListItemView(context, new ChangeCallback(), itemArray.size());
        itemArray.add(view);
        container.addView(view);
        view.setState(state);
        view.setPrescription(prescription);
        // Rows added this way are marked changed without waiting for the view to report.
        hasChange.put(view, true);
    }

    /**
     * Routes row events by their What code and records change flags reported by row views.
     */
    private class ChangeCallback implements RxListCallback {

        @Override
        public boolean invoke(Object object) {
            // The event must be a Pair of (What code, row position), and any other object throws
            // ClassCastException; codes not listed, such as GOT_FOCUS, are ignored and invoke
            // returns false.
            Pair<Integer, Integer> pair = (Pair<Integer, Integer>) object;
            int what = pair.first;
            int position = pair.second;

            switch (what) {
                case What.TOUCHED_ITEM:
                    RxListItemView view = itemArray.get(position);
                    Prescription prescription = view.getPrescription();
                    rxListView.onRequestEdit(position, prescription);
                    break;
                case What.ADD_NEW_ITEM:
                    if (!blockAddition)
                        addNewItem();
                    break;
                case What.REMOVE_LAST_ITEM:
                    removeLastItem();
                    break;
                case What.REMOVE_ITEM:
                    Prescription item = itemArray.get(position).getPrescription();
                    // A presId below 1 removes the row here without asking the view; otherwise
                    // RxListView.onRemoveItem decides.
                    if (item.getPresId() < 1) {
                        removeItem(position);
                    } else {
                        rxListView.onRemoveItem(position, item);
                    }
                    break;
                case What.NEW_ITEM:
                    // The current row count is passed as the index for the new item.
                    rxListView.onRequestAdd( itemArray.size() );
                    break;
            }
            return false;
        }

        @Override
        public boolean notifyChange(View view, boolean hasChange) {
            Log.i( "Rx", "hasChange: "+hasChange);
            // Overwrites the earlier flag for this view, so a row that reports false again stops
            // counting.
            RxListPresenterImpl.this.hasChange.put(view, hasChange);
            return false;
        }

    }
}
