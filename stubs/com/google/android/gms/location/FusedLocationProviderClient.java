package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

/** Stand-in for Play services' FusedLocationProviderClient, over android.location.LocationManager. */
public final class FusedLocationProviderClient {
    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** A task that completes with the newest last-known fix of the enabled providers, or null. */
    public Task<Location> getLastLocation() {
        return new Task<>(() -> FusedLocationProviderApi.newestLastKnown(
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE)));
    }
}
