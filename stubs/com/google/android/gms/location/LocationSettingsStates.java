package com.google.android.gms.location;

/** Stand-in for Play services' LocationSettingsStates, which a settings result carries. */
public final class LocationSettingsStates {
}
