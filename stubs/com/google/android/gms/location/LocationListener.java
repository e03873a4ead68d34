package com.google.android.gms.location;

import android.location.Location;

/** Stand-in for Play services' LocationListener: hears each location update. */
public interface LocationListener {
    void onLocationChanged(Location location);
}
