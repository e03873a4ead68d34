package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play services' PendingResult: the work is done when the result is delivered, and the
 * callback runs on the main thread after the current message, as the real client delivers it.
 */
public class PendingResult<R extends Result> {
    private final Callable<R> work;

    public PendingResult(Callable<R> work) {
        this.work = work;
    }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.onResult(work.call());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
