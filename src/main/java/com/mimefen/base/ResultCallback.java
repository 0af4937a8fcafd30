package com.mimefen.base;

/**
 * ResultHandler whose callbacks do nothing unless overridden.
 */
public abstract class ResultCallback<T> implements ResultHandler<T> {
    @Override
    public void onCompletion(int code) {
    }

    @Override
    public void onDataReceived(T data) {
    }

    @Override
    public void onStart() {
    }
}
