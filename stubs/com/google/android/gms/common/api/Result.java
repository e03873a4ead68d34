package com.google.android.gms.common.api;

/** Stand-in for Play services' Result: the outcome of a PendingResult. */
public interface Result {
    Status getStatus();
}
