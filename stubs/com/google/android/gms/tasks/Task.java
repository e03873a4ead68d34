package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play services' Task: the work runs when the task is made; each listener runs on the
 * main thread after the current message, as the real task's main-thread executor runs it, and not
 * at all once its activity is finishing.
 */
public class Task<TResult> {
    private final TResult result;
    private final Exception error;
    private final Handler main = new Handler(Looper.getMainLooper());

    public Task(Callable<TResult> work) {
        TResult r = null;
        Exception e = null;
        try {
            r = work.call();
        } catch (Exception ex) {
            e = ex;
        }
        result = r;
        error = e;
    }

    public Task<TResult> addOnSuccessListener(final Activity activity, final OnSuccessListener<? super TResult> listener) {
        if (error == null) {
            main.post(() -> {
                if (!activity.isFinishing()) listener.onSuccess(result);
            });
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(final Activity activity, final OnFailureListener listener) {
        if (error != null) {
            main.post(() -> {
                if (!activity.isFinishing()) listener.onFailure(error);
            });
        }
        return this;
    }
}
