package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' FusedLocationProviderApi, over android.location.LocationManager: the
 * last location is the newest last-known fix of the enabled providers, and updates come from GPS
 * and network (network only unless high accuracy is asked for), on the main thread.
 */
public final class FusedLocationProviderApi {

    public Location getLastLocation(GoogleApiClient client) {
        return newestLastKnown(manager(client));
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                        final LocationListener listener) {
        LocationManager lm = manager(client);
        removeLocationUpdates(client, listener);
        android.location.LocationListener relay = listener::onLocationChanged;
        for (String provider : lm.getProviders(true)) {
            // Only the network provider and, for a high-accuracy request, GPS get registered;
            // passive and other enabled providers never do, while the real fused provider chooses
            // its own sources.
            boolean wanted = LocationManager.NETWORK_PROVIDER.equals(provider)
                    || LocationManager.GPS_PROVIDER.equals(provider)
                    && request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
            if (wanted) {
                // Updates always go to the main looper, whereas Play services delivers them on the
                // looper of the calling thread.
                lm.requestLocationUpdates(provider, request.getInterval(), 0f, relay, Looper.getMainLooper());
            }
        }
        client.relays.put(listener, relay);
        return new PendingResult<>(() -> new Status(Status.SUCCESS, null));
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener relay = client.relays.remove(listener);
        if (relay != null) {
            manager(client).removeUpdates(relay);
        }
        return new PendingResult<>(() -> new Status(Status.SUCCESS, null));
    }

    private static LocationManager manager(GoogleApiClient client) {
        if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    static Location newestLastKnown(LocationManager lm) {
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }
}
