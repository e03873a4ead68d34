package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' SettingsApi, over android.location.LocationManager: the settings
 * meet the request when a high-accuracy request finds GPS on, or another finds GPS or network on;
 * otherwise the status asks for a resolution, the system's location settings screen.
 */
public final class SettingsApi {

    public PendingResult<LocationSettingsResult> checkLocationSettings(final GoogleApiClient client,
                                                                       final LocationSettingsRequest request) {
        return new PendingResult<>(() -> {
            LocationManager lm = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
            boolean gps = lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = lm != null && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            boolean needsGps = false;
            for (LocationRequest r : request.requests) {
                needsGps |= r.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
            }
            Status status = (needsGps ? gps : gps || network)
                    ? new Status(Status.SUCCESS, null)
                    : new Status(Status.RESOLUTION_REQUIRED, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            return new LocationSettingsResult(status, new LocationSettingsStates());
        });
    }
}
