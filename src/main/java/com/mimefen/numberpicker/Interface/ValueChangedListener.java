/*
 * Told of each new picker value and the direction that produced it.
 */
package com.mimefen.numberpicker.Interface;

import com.mimefen.numberpicker.Enums.ActionEnum;

public interface ValueChangedListener {
    void valueChanged(float value, ActionEnum action);
}
