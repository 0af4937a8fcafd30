package com.mimefen.base;

/**
 * How a background task reports back: onStart before the work, onDataReceived with its result,
 * onCompletion with its error code (0 for none).
 */
public interface ResultHandler<T> {
    void onCompletion(int code);

    void onDataReceived(T data);

    void onStart();
}
