package com.google.android.gms.common;

/**
 * Stand-in for Play services' ConnectionResult (the real client needs the Play services app, which
 * no machine here has): what a GoogleApiClient hands its listeners when it cannot connect.
 */
public final class ConnectionResult {
}
