/*
 * Debounces autocomplete filtering: each performFiltering call shows the optional progress bar,
 * drops any pending request and posts the text to a handler, which runs the superclass filtering
 * once the delay has passed; onFilterComplete hides the bar again. Watchers added after
 * construction replace one another, so only the latest is tracked and can be detached by the
 * no-argument removeTextChangedListener. Enter key-down is left unconsumed, and the IME options
 * are rewritten so the keyboard's enter key shows a done action.
 */
package com.mimefen.rx.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.TintContextWrapper;

import com.github.clans.fab.R;

public class RxListEditText extends AppCompatAutoCompleteTextView {

  /**
   * Delay in milliseconds, as passed to sendMessageDelayed, between the latest filtering request
   * and the real filtering.
   */
  private static final int DEFAULT_AUTOCOMPLETE_DELAY = 750;
  private static final int MESSAGE_TEXT_CHANGED = 0x64;
  private static final String TAG = "RxListEditText";

  /**
   * Plain flag kept for callers; nothing in this class reads it.
   */
  private boolean addedLast = false;
  private int mAutoCompleteDelay = DEFAULT_AUTOCOMPLETE_DELAY;
  private ProgressBar mLoadingIndicator;
  /**
   * Watcher most recently added after construction; the only one this class removes when another
   * is added or when removeTextChangedListener() is called.
   */
  private TextWatcher textWatcher;
  // Set once construction ends; watchers added by the superclass before that are kept as they are
  private boolean mConstructed;
  // Runs the real filtering once the autocomplete delay has passed
  private final Handler mHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      // Runs on the looper of the thread that constructed the view, since the handler is created
      // without an explicit looper.
      RxListEditText.super.performFiltering((CharSequence) msg.obj, msg.arg1);
    }
  };

  public RxListEditText(Context context) {
    this(context, null);
  }

  public RxListEditText(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.autoCompleteTextViewStyle);
  }

  public RxListEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(TintContextWrapper.wrap(context), attrs, defStyleAttr);
    mConstructed = true;
  }

  @Override
  public void addTextChangedListener(TextWatcher watcher) {
    // The superclass constructor runs before mConstructed is set, so watchers it adds skip the
    // single-watcher bookkeeping and are never replaced here.
    if (!mConstructed) {
      super.addTextChangedListener(watcher);
      return;
    }
    // Removing the previous watcher first means repeated calls replace rather than stack, so
    // adding the same listener again leaves it registered once.
    if (textWatcher != null) {
      super.removeTextChangedListener(textWatcher);
    }

    textWatcher = watcher;
    super.addTextChangedListener(watcher);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_ENTER) {
      // Returning false reports Enter as not handled, so the superclass key handling is skipped
      // for it.
      return false;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    InputConnection ic = super.onCreateInputConnection(outAttrs);
    // Keeps only the action bits; for example, options of NEXT (5) plus a flag give imeActions 5,
    // and 5 & DONE (6) is 4, so the branch is taken, while NONE (1) gives 0 and is left as it is.
    int imeActions = outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;

    // Replace the IME action with "done" and allow the enter action
    if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
      // XOR with the extracted bits clears exactly the action bits and leaves the flag bits, so
      // NEXT (5) becomes DONE (6).
      outAttrs.imeOptions ^= imeActions;
      outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
    }

    if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
      // Clearing this flag lets the IME put the action on the enter key instead of suppressing it.
      outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
    }

    return ic;
  }

  /**
   * When no watcher is tracked it only resets the field, so a later add has nothing to remove.
   */
  public void removeTextChangedListener() {
    if (textWatcher != null) {
      Log.i(TAG, "remove text watcher");
      super.removeTextChangedListener(textWatcher);
    }
    textWatcher = null;
  }

  public boolean isAddedLast() {
    return addedLast;
  }

  public void setAddedLast(boolean addedLast) {
    this.addedLast = addedLast;
  }

  public void setLoadingIndicator(ProgressBar progressBar) {
    mLoadingIndicator = progressBar;
  }

  /**
   * Affects only later performFiltering calls; a message already posted keeps the delay it was
   * sent with.
   */
  public void setAutoCompleteDelay(int autoCompleteDelay) {
    mAutoCompleteDelay = autoCompleteDelay;
  }

  @Override
  protected void performFiltering(CharSequence text, int keyCode) {
    if (mLoadingIndicator != null) {
      mLoadingIndicator.setVisibility(View.VISIBLE);
    }
    // Dropping the pending message means only the last text within the delay is filtered;
    // keystrokes at 0, 300 and 600 ms with the default 750 ms filter once, at 1350 ms.
    mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
    mHandler.sendMessageDelayed(
        mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text), mAutoCompleteDelay);
  }

  @Override
  public void onFilterComplete(int count) {
    // The bar shown by the first of several debounced requests stays visible until the last
    // request's filtering completes.
    if (mLoadingIndicator != null) {
      mLoadingIndicator.setVisibility(View.GONE);
    }
    super.onFilterComplete(count);
  }
}
