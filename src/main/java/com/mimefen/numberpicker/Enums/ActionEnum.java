/*
 * Direction of a one-unit NumberPicker step, reported to ValueChangedListener.
 */
package com.mimefen.numberpicker.Enums;

public enum ActionEnum {
    INCREMENT, DECREMENT
}
