package com.google.android.gms.common;

/**
 * Stand-in for Play services' ConnectionResult (the real client needs the Play services app, which
 * no machine here has): why a GoogleApiClient could not connect.
 */
public final class ConnectionResult {
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
