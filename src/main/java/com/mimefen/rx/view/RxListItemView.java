/*
 * Builds one row of an editable prescription list: an RxListEditText, a progress bar and a remove
 * button, with taps, focus and text edits reported to an RxListCallback. invoke receives a Pair
 * whose first value is a mode constant or a plain code from 1 to 4 and whose second value is the
 * row position or -1, while notifyChange reports whether the text differs from the held
 * prescription. The state field decides whether the row acts as the trailing add row, the one
 * before it, or any other row. setPrescription and setPrescriptionSelected load text with the
 * watcher detached, and getPrescription writes the text back into a Prescription.
 */
package com.mimefen.rx.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.mimefen.PresUtils;
import com.mimefen.continuacdc.R;
import com.mimefen.model.Prescription;
import com.mimefen.rx.utils.RxListCallback;

public class RxListItemView extends LinearLayout implements TextWatcher, View.OnFocusChangeListener {
  public static final int STATE_LAST = 1;
  public static final int STATE_SECOND_LAST = 2;
  public static final int STATE_OTHER = 3;
  final String TAG = "CheckListItemView";
  public static final int MODE_EDITING = 5;
  public static final int MODE_SAVED = 6;
  /**
   * Set by setPrescriptionSelected and never cleared in this class; it makes onTextChanged report
   * nothing while no prescription is held.
   */
  boolean isFromSelection = false;
  /**
   * One of the STATE_ values; decides the click code, the add icon and the remove button's
   * visibility.
   */
  private int state;
  /**
   * Starts as MODE_EDITING and becomes MODE_SAVED when the field loses focus; only setMode moves
   * it back.
   */
  private int mode;
  private final Context context;
  private Prescription prescription;
  /**
   * Second value of the position-bearing callback pairs; changed only through setPosition,
   * incrementPosition and decrementPosition.
   */
  private int position;
  /**
   * Null when built by the XML constructors, and every callback call in this class checks for null
   * first.
   */
  private RxListCallback callback;
  private RxListEditText editText;
  private ImageView removeButton;
  private ProgressBar loadingIndicator;

  public RxListItemView(Context context, RxListCallback callback, int position) {
    super(context);

    this.callback = callback;
    this.context = context;
    this.position = position;
    setupLayout();
  }

  public RxListItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    setupLayout();
  }

  public RxListItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    this.context = context;
    setupLayout();
  }

  private void setupLayout() {
    final LayoutInflater mInflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    mInflater.inflate(R.layout.checklist_note_object_viewgroup_layout, this, true);
    editText = (RxListEditText) findViewById(R.id.checklist_edittext);
    // With the field not focusable, a tap reaches the click listener below and is reported to the
    // callback instead of focusing the field.
    editText.setFocusableInTouchMode(false);
    editText.setFocusable(false);
    editText.setCursorVisible(false);
    editText.setClickable(true);
    // Goes through RxListEditText's single-watcher bookkeeping, which is what lets the
    // prescription setters detach this watcher with the no-argument removeTextChangedListener.
    editText.addTextChangedListener(this);
    editText.setOnFocusChangeListener(this);

    editText.setOnClickListener(
        new OnClickListener() {

          @Override
          public void onClick(View v) {
            Log.i(TAG, "editText Click Listener.");
            if (callback != null) {
              if (state != STATE_LAST) {
                callback.invoke(new Pair<Integer, Integer>(MODE_EDITING, position));
              } else {
                callback.invoke(new Pair<Integer, Integer>(MODE_SAVED, position));
              }
            }
          }
        });

    loadingIndicator = (ProgressBar) findViewById(R.id.loadingIndicator);
    editText.setLoadingIndicator(loadingIndicator);

    removeButton = (ImageView) findViewById(R.id.checklist_remove_button);
    removeButton.setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {

            if (callback != null) {
              // Remove taps send code 4 with this row's position.
              callback.invoke(
                  new Pair<Integer, Integer>(4, position));
            }
          }
        });
    // These fields are assigned directly, so the add icon and remove-button visibility that
    // setState applies take effect only once setState is called.
    this.state = STATE_LAST;
    mode = MODE_EDITING;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
    // For a row other than the last, a discontinued prescription hides the remove button, a held
    // non-discontinued one leaves its visibility as it was, and no prescription shows it.
    if (state != STATE_LAST) {
      editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      if (prescription != null) {
        if ("discontinue".equalsIgnoreCase(prescription.getStatus())) {
          removeButton.setVisibility(View.GONE);
        }
      } else {
        removeButton.setVisibility(View.VISIBLE);
      }

    } else {
      removeButton.setVisibility(View.GONE);
      editText.setCompoundDrawablesWithIntrinsicBounds(
          R.mipmap.ic_add_grey600_24dp, 0, 0, 0);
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

  public void setPosition(int position) {
    this.position = position;
  }

  public void decrementPosition() {
    this.position -= 1;
  }

  public void incrementPosition() {
    this.position += 1;
  }

  public void onTextChanged(CharSequence s, int start, int before, int count) {

    // Both branches compare text with the prescription ignoring case and treat empty text as
    // unchanged; with "Aspirin 100mg" held, typing "aspirin 100MG" reports false and "Aspirin
    // 10mg" reports true. They differ only when no prescription is held: after a selection nothing
    // is reported, otherwise any non-empty text counts as a change.
    if (isFromSelection) {
      if (prescription != null) {
        if (s.toString().length() == 0) {
          changeDetected(false);
        } else if (prescription.getMedicineWithDosages().equalsIgnoreCase(s.toString())) {
          changeDetected(false);
        } else {
          changeDetected(true);
        }
      }
    } else {
      if (prescription == null) {
        if (s.toString().length() == 0) {
          changeDetected(false);
        } else {
          changeDetected(true);
        }
      } else {
        if (s.toString().length() == 0
            || prescription.getMedicineWithDosages().equalsIgnoreCase(s.toString())) {
          changeDetected(false);
        } else {
          changeDetected(true);
        }
      }
    }
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  private void changeDetected(boolean changed) {

    if (callback != null) {
      callback.notifyChange(this, changed);
    }
  }

  public void afterTextChanged(Editable s) {
    // Runs after every edit, so the last row sends (1, -1) on each edit while it holds text, not
    // only the first one.
    if (state == STATE_LAST && s.toString().length() > 0) {
      if (callback != null) {
        callback.invoke(new Pair<Integer, Integer>(1, -1));
      }
    } else {
      // Emptying the second-last row sends (2, -1) and restores the add icon; the icon is set only
      // when a callback exists.
      if (state == STATE_SECOND_LAST && s.toString().length() == 0) {
        if (callback != null) {
          callback.invoke(new Pair<Integer, Integer>(2, -1));
          editText.setCompoundDrawablesWithIntrinsicBounds(
              R.mipmap.ic_add_grey600_24dp, 0, 0, 0);
        }
      }
    }
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Gaining focus sends code 3 with the row position.
    if (hasFocus) {
      if (callback != null) {
        callback.invoke(
            new Pair<Integer, Integer>(3, position));
      }
    } else {
      if (prescription != null && prescription.getPresId() > 0) {
        // This setText runs with the watcher attached, so restoring the text of a saved
        // prescription (positive id) also fires onTextChanged and afterTextChanged.
        if (TextUtils.isEmpty(editText.getText().toString())) {
          editText.setText(prescription.getMedicineWithDosages());
        }
      }
      if (mode == MODE_EDITING) {
        mode = MODE_SAVED;
      }
    }

    // Shows the remove button only while a row other than the last has focus, overriding what
    // setState chose.
    if (state != STATE_LAST) {
      if (hasFocus) {
        removeButton.setVisibility(View.VISIBLE);
      } else {
        removeButton.setVisibility(View.GONE);
      }
    }

    if (!hasFocus && state != STATE_LAST) {
      editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }

  public void setEditTextFocus() {
    editText.requestFocus();
  }

  public Prescription getPrescription() {
    Prescription prescription = this.prescription;
    // Without a held prescription, each call returns a new, unstored object built from the current
    // text.
    if (prescription == null) {
      prescription = new Prescription()
          .setMedicineWithDosages(editText.getText().toString())
          .setModifiedDate(PresUtils.modifiedDate());
    } else {
      // A held prescription is changed in place, and its modified date moves only when the text
      // differs ignoring case.
      if (!prescription
          .getMedicineWithDosages()
          .equalsIgnoreCase(editText.getText().toString())) {
        prescription
            .setMedicineWithDosages(editText.getText().toString())
            .setModifiedDate(PresUtils.modifiedDate());
      }
    }
    // Makes sure a held prescription whose date was never set still returns one.
    if (TextUtils.isEmpty(prescription.getModifiedDate())) {
      prescription.setModifiedDate(PresUtils.modifiedDate());
    }
    return prescription;
  }

  public void setPrescription(Prescription prescription) {
    this.prescription = prescription;
    // Detaching the watcher keeps the loaded text from triggering notifyChange or the add-row
    // codes; it is re-added after the cursor moves to the end.
    editText.removeTextChangedListener();
    editText.setText(prescription.getMedicineWithDosages());
    // Discontinued prescriptions are shown struck through, with the row disabled and the remove
    // button hidden.
    if ("discontinue".equalsIgnoreCase(prescription.getStatus())) {
      editText.setPaintFlags(editText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      makeEnable(false);
    }
    editText.setSelection(editText.getText().length());
    editText.addTextChangedListener(this);
  }

  public void setPrescriptionSelected(Prescription prescription) {
    isFromSelection = true;
    // With a prescription already held, its text and name are overwritten with the chosen medicine
    // name and a change is reported; otherwise the passed object is adopted and nothing is
    // reported.
    if (this.prescription != null) {
      this.prescription
          .setMedicineWithDosages(prescription.getMedicineName())
          .setMedicineName(prescription.getMedicineName());
      changeDetected(true);
    } else {
      this.prescription = prescription;
      this.prescription.setMedicineWithDosages(prescription.getMedicineName());
    }
    editText.removeTextChangedListener();
    editText.setText(prescription.getMedicineName());
    if ("discontinue".equalsIgnoreCase(prescription.getStatus())) {
      editText.setPaintFlags(editText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      makeEnable(false);
    }
    editText.setSelection(editText.getText().length());
    editText.addTextChangedListener(this);
  }

  /**
   * Turns the row and its field off or on together and ties the remove button's visibility to the
   * same switch.
   */
  private void makeEnable(boolean status) {
    setEnabled(status);
    setFocusable(status);
    setFocusableInTouchMode(status);
    editText.setEnabled(status);
    editText.setCursorVisible(status);
    editText.setFocusableInTouchMode(status);
    removeButton.setVisibility(status ? View.VISIBLE : View.GONE);
  }
}
