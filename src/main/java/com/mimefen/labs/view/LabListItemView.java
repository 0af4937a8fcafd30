/*
 * One row of the lab list: a text field with test-name suggestions and a remove button. Text edits
 * are compared with the row's stored LabTest to report a changed flag. On the two trailing rows,
 * edits ask the presenter through LabListCallback to add or drop a blank row. The state set by
 * LabListItemArrayList decides the add icon and the remove button, and focus attaches or detaches
 * the shared suggestion adapter through SuggestionManager.
 */
package com.mimefen.labs.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mimefen.continuacdc.R;
import com.mimefen.labs.utils.LabListCallback;
import com.mimefen.labs.utils.SuggestionAdapter;
import com.mimefen.labs.utils.SuggestionManager;
import com.mimefen.labs.utils.What;
import com.mimefen.model.LabTest;

public class LabListItemView extends LinearLayout implements TextWatcher, View.OnFocusChangeListener {
    /**
     * LAST is the trailing blank row with the add icon, SECOND_LAST the row just above it, OTHER
     * every earlier row.
     */
    public static final int STATE_LAST = 1;
    public static final int STATE_SECOND_LAST = 2;
    public static final int STATE_OTHER = 3;

    public static final int MODE_EDITING = 5;
    public static final int MODE_SAVED = 6;

    SuggestionAdapter adapter;
    final String TAG = "CheckListItemView";
    private final Context context;
    private LabListEditText editText;
    private ImageView removeButton;
    private LabTest labTest;
    /**
     * Set when the test came from a suggestion pick; changes how emptying the text is handled.
     */
    boolean isFromSelection = false;
    /**
     * Index in the list; sent with REMOVE_ITEM and lowered by the list when an earlier row is
     * removed.
     */
    private int position;
    private int state;
    private LabListCallback callback;
    /**
     * Becomes MODE_SAVED when the row first loses focus; nothing here reads it besides getMode.
     */
    private int mode;


    public LabListItemView(Context context, LabListCallback callback, int position) {
        super(context);
        this.callback = callback;
        this.context = context;
        this.position = position;
        setupLayout();
    }

    /**
     * Constructors without a callback leave it null; every callback use is null-checked, so such a
     * row reports nothing.
     */
    public LabListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupLayout();
    }

    public LabListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setupLayout();
    }

    private void setupLayout() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.lablist_note_object_viewgroup_layout, this, true);

        editText = findViewById(R.id.checklist_edittext);
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        removeButton = findViewById(R.id.checklist_remove_button);
        removeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // position is read at click time, so decrements from earlier removals are
                    // respected.
                    callback.invoke(new Pair<>(What.REMOVE_ITEM, position));
                }
            }
        });


        // Every row starts as LAST; the list demotes it when a newer row is added after it.
        state = STATE_LAST;
        mode = MODE_EDITING;
    }

    public int getState() {
        return state;
    }

    /**
     * Only LAST shows the add icon, on the left of the text.
     */
    public void setState(int newState) {
        state = newState;

        if (state != STATE_LAST) {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_add_grey600_24dp, 0, 0, 0);
        }
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int newPosition) {
        position = newPosition;
    }

    public void decrementPosition() {
        position--;
    }

    public void incrementPosition() {
        position++;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every keystroke refilters the suggestions while this row holds the adapter.
        if (adapter != null) {
            adapter.getFilter().filter(charSequence);
        }

        // A change is text that differs from the stored test's name, ignoring case. With no stored
        // test, any non-empty text is a change; with one, empty text counts as unchanged. After a
        // pick, emptying the text drops the stored test and the pick flag. Example: stored "CBC",
        // typing "CBCX" reports true, deleting back to "cbc" reports false.
        if (isFromSelection) {
            if (labTest != null) {
                if (charSequence.toString().length() == 0) {
                    labTest = null;
                    isFromSelection = false;
                    changeDetected(false);
                } else if (labTest.getTestName().equalsIgnoreCase(charSequence.toString())) {
                    changeDetected(false);
                } else {
                    changeDetected(true);
                }
            }
        } else {
            if (labTest == null) {
                if (charSequence.toString().length() == 0) {
                    changeDetected(false);
                } else {
                    changeDetected(true);
                }
            } else {
                if (charSequence.toString().length() == 0 || labTest.getTestName().equalsIgnoreCase(charSequence.toString())) {
                    changeDetected(false);
                } else {
                    changeDetected(true);
                }
            }
        }
    }

    /**
     * Typing the first character into the LAST row asks for a new blank row, and the list then
     * makes this row SECOND_LAST, so later typing adds nothing. Emptying the SECOND_LAST row asks
     * to drop the trailing row, after which this row is LAST again, hence the add icon.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // the position is not used for these actions
        if (state == STATE_LAST && editable.toString().length() > 0) {
            if (callback != null) {
                callback.invoke(new Pair<>(What.ADD_NEW_ITEM, -1));
            }
        } else if (state == STATE_SECOND_LAST && editable.toString().length() == 0) {
            if (callback != null) {
                callback.invoke(new Pair<>(What.REMOVE_LAST_ITEM, -1));
                editText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_add_grey600_24dp, 0, 0, 0);
            }
        }
    }

    /**
     * Keyed by this view in the presenter's map, so a later report replaces an earlier one.
     */
    private void changeDetected(boolean hasChanged) {
        if (callback != null) {
            callback.notifyChange(this, hasChanged);
        }
    }

    /**
     * Gaining focus attaches the shared suggestion adapter; losing it detaches the adapter and
     * marks the row saved.
     */
    @Override
    public void onFocusChange(View view, boolean focused) {
        if (focused) {
            if (callback != null) {
                callback.invoke(new Pair<>(What.GOT_FOCUS, position));
            }

            SuggestionManager.getInstance().applyFilterTo(this);
        } else {
            if (mode == MODE_EDITING) {
                mode = MODE_SAVED;
            }

            SuggestionManager.getInstance().removeFilterFrom(this);
        }

        // The remove button is shown only while a non-last row has focus; the trailing row's
        // button is never toggled here.
        if (state != STATE_LAST) {
            if (focused) {
                removeButton.setVisibility(View.VISIBLE);
            } else {
                removeButton.setVisibility(View.GONE);
            }
        }

        if (!focused && state != STATE_LAST) {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }

    /**
     * Called by the list to move focus to the row after a removed one.
     */
    public void setEditTextFocus() {
        editText.requestFocus();
    }

    /**
     * Never returns null. With no stored test it builds one from the text; otherwise it renames
     * the stored test in place when the text differs beyond case, so stored "CBC" with text "cbc"
     * keeps "CBC".
     */
    public LabTest getLabTest() {
        LabTest labTest = this.labTest;
        if (labTest == null) {
            labTest = new LabTest().setTestName(editText.getText().toString());
        } else if (!labTest.getTestName().equalsIgnoreCase(editText.getText().toString())) {
            labTest.setTestName(editText.getText().toString());
        }

        return labTest;
    }

    /**
     * setText fires this row's watcher, so a LAST row raises ADD_NEW_ITEM here, which the
     * presenter blocks while loading; labTest must be non-null.
     */
    public void setLabTest(LabTest labTest) {
        this.labTest = labTest;
        editText.setText(labTest.getTestName());
    }

    /**
     * The text is set between removeTextChangedListener and re-adding this watcher;
     * isFromSelection makes later edits follow the pick rules in onTextChanged.
     */
    public void setLabTestSelected(LabTest labTest) {
        isFromSelection = true;
        this.labTest = labTest;
        editText.removeTextChangedListener();
        editText.setText(labTest.getTestName());
        editText.addTextChangedListener(this);
    }


    /**
     * Stores the adapter so onTextChanged can filter, and routes suggestion clicks to the given
     * listener.
     */
    public void addAdapter(SuggestionAdapter adapter, AdapterView.OnItemClickListener listener) {
        this.adapter = adapter;
        editText.setAdapter(adapter);
        editText.setThreshold(1);
        editText.setOnItemClickListener(listener);
        Log.i(TAG, "addAdapter");
    }

    /**
     * Dropping the adapter stops refiltering on rows without focus.
     */
    public void removeAdapter() {
        adapter = null;
        editText.setAdapter(null);
        editText.setOnItemClickListener(null);
        Log.i(TAG, "removeAdapter");
    }
}
