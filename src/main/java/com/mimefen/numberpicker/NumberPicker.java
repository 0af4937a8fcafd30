/*
 * A compound view showing a float value in an EditText between decrement and increment buttons,
 * with bounds, step, layout and focusability read from XML attributes. Each button gets an
 * ActionListener tagged INCREMENT or DECREMENT, and increment and decrement go through
 * changeValueBy into setValue. setValue either stores the value and redraws the display, or, for a
 * value outside the inclusive [min, max] range, passes the nearest bound to the
 * LimitExceededListener and changes nothing. The ValueChangedListener is called only when the
 * stored value actually changed. Default listeners are installed at construction and can be
 * replaced.
 */
package com.mimefen.numberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimefen.numberpicker.Enums.ActionEnum;
import com.mimefen.numberpicker.Interface.LimitExceededListener;
import com.mimefen.numberpicker.Interface.ValueChangedListener;
import com.mimefen.numberpicker.Listener.ActionListener;
import com.mimefen.numberpicker.Listener.DefaultLimitExceededListener;
import com.mimefen.numberpicker.Listener.DefaultOnEditorActionListener;
import com.mimefen.numberpicker.Listener.DefaultOnFocusChangeListener;
import com.mimefen.numberpicker.Listener.DefaultValueChangedListener;

import java.text.DecimalFormat;

/**
 * NumberPicker
 *
 * A number picker with built in min/max validation.
 * Supports custom layouts and a configurable increment unit.
 */
public class NumberPicker extends LinearLayout {

    private Context mContext;

    /**
     * Bounds are inclusive; setMin and setMax change them without re-checking currentValue against
     * the new range.
     */
    private float minValue;
    private float maxValue;
    private float unit;
    private float currentValue;
    private int layoutId;
    private boolean focusable;

    private final float DEFAULT_MIN = 0;
    private final float DEFAULT_MAX = 999999;
    private final float DEFAULT_VALUE = 1;
    private final float DEFAULT_UNIT = 1;
    private final int DEFAULT_LAYOUT = R.layout.number_picker_layout;
    private final boolean DEFAULT_FOCUSABLE = false;

    private Button incrementButton;
    private Button decrementButton;
    private EditText displayEditText;

    private ValueChangedListener valueChangedListener;
    private LimitExceededListener limitExceededListener;

    /**
     * Every constructor inflates the layout and wires listeners.
     */
    public NumberPicker(Context context) {
        // Passing null attrs means every value in initialize comes from the DEFAULT_ constants.
        super(context, null);
        initialize(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {

        // With null attrs the returned array has no values set, so each getter below falls back to
        // its default.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NumberPicker, 0, 0);

        minValue = attributes.getFloat(R.styleable.NumberPicker_min, DEFAULT_MIN);
        maxValue = attributes.getFloat(R.styleable.NumberPicker_max, DEFAULT_MAX);
        currentValue = attributes.getFloat(R.styleable.NumberPicker_value, DEFAULT_VALUE);
        unit = attributes.getFloat(R.styleable.NumberPicker_unit, DEFAULT_UNIT);
        layoutId = attributes.getResourceId(R.styleable.NumberPicker_custom_layout, DEFAULT_LAYOUT);
        focusable = attributes.getBoolean(R.styleable.NumberPicker_focusable, DEFAULT_FOCUSABLE);
        // Recycled only after all reads, since the array must not be used afterwards.
        attributes.recycle();

        mContext = context;

        // Example: min 0, max 10, value 15 becomes 10, and value -3 becomes 0; the max is applied
        // first, so if min exceeds max the value ends at min.
        currentValue = (currentValue > maxValue) ? maxValue : currentValue;
        currentValue = (currentValue < minValue) ? minValue : currentValue;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated views as children of this LinearLayout, so a custom
        // layout must contain views with the ids decrement, increment and display.
        layoutInflater.inflate(layoutId, this, true);

        decrementButton = findViewById(R.id.decrement);
        incrementButton = findViewById(R.id.increment);
        displayEditText = findViewById(R.id.display);

        incrementButton.setOnClickListener(new ActionListener(this, displayEditText, ActionEnum.INCREMENT));
        decrementButton.setOnClickListener(new ActionListener(this, displayEditText, ActionEnum.DECREMENT));

        // Both listener fields are set before any value can change, so setValue and changeValueBy
        // can call them without null checks.
        this.setLimitExceededListener(new DefaultLimitExceededListener());
        this.setValueChangedListener(new DefaultValueChangedListener());
        // Goes to the overrides below, which attach the listener to the EditText rather than to
        // this layout.
        this.setOnFocusChangeListener(new DefaultOnFocusChangeListener(this));
        this.setOnEditorActionListener(new DefaultOnEditorActionListener(this));
        this.setDisplayFocusable(focusable);

        // Shows the clamped starting value.
        refresh();
    }

    public void refresh() {
        displayEditText.setText(formatValue(currentValue));
    }

    private String formatValue(float value)
    {
        // Keeps at most two decimals and drops trailing zeros, so 2.50 shows "2.5", 3.0 shows "3"
        // and 1.234 shows "1.23"; the decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#.##");

        return df.format(value);
    }

    @Override
    public void clearFocus() {
        // Only the display is cleared; the LinearLayout's own clearFocus is not called.
        displayEditText.clearFocus();
    }

    public boolean valueIsAllowed(float value)
    {
        return value >= minValue && value <= maxValue;
    }

    public void setMin(float min)
    {
        minValue = min;
    }

    public void setMax(float max)
    {
        maxValue = max;
    }

    public void setUnit(float _unit)
    {
        unit = _unit;
    }

    public float getUnit()
    {
        return unit;
    }

    public float getMin()
    {
        return minValue;
    }

    public float getMax()
    {
        return maxValue;
    }

    public void setValue(float value)
    {
        if(!valueIsAllowed(value))
        {
            // Example: with min 0 and max 10, setValue(12) reports (10, 12) and setValue(-1)
            // reports (0, -1); currentValue and the display stay as they were.
            limitExceededListener.limitExceeded( (value < minValue) ? minValue : maxValue, value );
        }
        else
        {
            currentValue = value;
            refresh();
        }
    }

    public float getValue()
    {
        return currentValue;
    }

    public void setLimitExceededListener(LimitExceededListener limitExceededListener) {
        this.limitExceededListener = limitExceededListener;
    }

    public LimitExceededListener getLimitExceededListener() {
        return limitExceededListener;
    }

    public void setValueChangedListener(ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    public ValueChangedListener getValueChangedListener() {
        return valueChangedListener;
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener)
    {
        displayEditText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener)
    {
        // Overridden so that focus changes of the display, not of the container, reach the
        // listener.
        displayEditText.setOnFocusChangeListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        incrementButton.setEnabled(enabled);
        decrementButton.setEnabled(enabled);
        displayEditText.setEnabled(enabled);
        // The container is updated too, so isEnabled on the picker matches its children.
        super.setEnabled(enabled);
    }

    public void setActionEnabled(ActionEnum actionEnum, boolean enabled)
    {
        // Any other ActionEnum value is ignored.
        if(actionEnum == ActionEnum.INCREMENT)
        {
            incrementButton.setEnabled(enabled);
        }
        else if(actionEnum == ActionEnum.DECREMENT)
        {
            decrementButton.setEnabled(enabled);
        }
    }

    public void setDisplayFocusable(boolean focusable)
    {
        displayEditText.setFocusable(focusable);
        // Android's setFocusable(false) also clears focusability in touch mode, so only the true
        // case needs the extra call.
        if(focusable) {
            displayEditText.setFocusableInTouchMode(true);
        }
    }

    public void increment()
    {
        changeValueBy(unit);
    }

    public void increment(float value)
    {
        changeValueBy(value);
    }

    public void decrement()
    {
        changeValueBy(-unit);
    }

    public void decrement(float value)
    {
        // A negative argument moves the value upward, since it is negated before being added.
        changeValueBy(-value);
    }

    private void changeValueBy(float value)
    {
        float oldValue = this.getValue();

        // Example: unit 1, current 10, max 10 gives setValue(11), which reports (10, 11) and keeps
        // 10, so the check below sees no change and no valueChanged is sent.
        setValue( this.currentValue + value );

        if (oldValue != this.getValue())
        {
            // The direction comes from the sign of the delta; a zero delta leaves the value
            // unchanged and never reaches this call.
            valueChangedListener.valueChanged( getValue(), ( value > 0 ) ? ActionEnum.INCREMENT : ActionEnum.DECREMENT );
        }

    }

}
