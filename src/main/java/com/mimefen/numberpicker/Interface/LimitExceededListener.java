package com.mimefen.numberpicker.Interface;

public interface LimitExceededListener {
    /**
     * limit is the bound that was crossed, exceededValue the value that was refused.
     */
    void limitExceeded(float limit, float exceededValue);
}
