package com.google.android.gms.common.api;

/** Stand-in for Play services' ResultCallback: hears a PendingResult on the main thread. */
public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
