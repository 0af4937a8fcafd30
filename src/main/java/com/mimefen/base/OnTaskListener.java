package com.mimefen.base;

/**
 * Implemented by BaseActivity: fragments report a task's error code to their activity through it.
 */
public interface OnTaskListener {
    void onError(int errorCode);

    void tryConnect();
}
