/*
 * Turns a Location passed in an Intent into a readable address with the platform Geocoder and
 * reports back through a ResultReceiver taken from the same Intent. onHandleIntent runs on the
 * IntentService worker thread and stores the receiver in a field, which deliverResult then reads,
 * so the field must be set before any result is sent. Each result sent carries code 0 with the
 * joined address lines, or code 1 with an error text, together with latitude and longitude.
 */
package com.zaldavo.excellimpex.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.zaldavo.excellimpex.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {

    public ResultReceiver resultReceiver;

    public FetchAddressIntentService() {

        super("FetchAddressIS");
    }

    /**
     * Packs the message under RESULT_DATA_KEY and the coordinates under latitude and longitude;
     * the receiving side must read these same key strings.
     */
    public final void deliverResult(int resultCode, String message, double lattitude, double longitude) {

        Bundle bundle = new Bundle();
        bundle.putString("RESULT_DATA_KEY", message);
        bundle.putDouble("latitude", lattitude);
        bundle.putDouble("longitude", longitude);

        resultReceiver.send(resultCode, bundle);
    }

    @Override
    public void onHandleIntent(Intent intent) {

        resultReceiver = intent.getParcelableExtra("RECEIVER");

        // With no receiver there is nowhere to report, so the request ends with only the log
        // entry.
        if (resultReceiver == null) {
            Log.wtf("FetchAddressIS", "No receiver received. There is nowhere to send the results.");
            return;
        }


        Location location = intent.getParcelableExtra("LOCATION_DATA_EXTRA");

        if (location == null) {
            String errorMessage = getString(R.string.no_location_data_provided);
            Log.wtf("FetchAddressIS", errorMessage);
            // No coordinates are known here, so zeros are sent with the failure
            deliverResult(1, errorMessage, 0.0, 0.0);
            return;
        }


        Geocoder geocoder = new Geocoder(this, Locale.getDefault());


        // Stays empty unless a catch block below sets it, which lets the empty-result branch tell
        // an exception apart from a lookup that simply found nothing.
        String errorMessage = "";


        List<Address> addresses = null;

        try {
            // Asks for at most one address for the given coordinates.
            addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1);
        } catch (IOException ioException) {

            errorMessage = getString(R.string.service_not_available);
            Log.e("FetchAddressIS", errorMessage, ioException);
        } catch (IllegalArgumentException illegalArgumentException) {

            errorMessage = getString(R.string.invalid_lat_long_used);
            Log.e("FetchAddressIS", errorMessage + ". " +
                    "Latitude = " + location.getLatitude() +
                    ", Longitude = " + location.getLongitude(), illegalArgumentException);
        }

        // addresses stays null when a catch block ran; the no-address message is used only when no
        // exception message was set.
        if ((addresses == null) || (addresses.size() == 0)) {
            if (errorMessage.isEmpty()) {
                errorMessage = getString(R.string.no_address_found);
                Log.e("FetchAddressIS", errorMessage);
            }

            deliverResult(1, errorMessage, location.getLatitude(), location.getLongitude());

        } else {

            Address address = addresses.get(0);

            ArrayList<String> addressFragments = new ArrayList<String>();

            // getMaxAddressLineIndex returns the highest line index in use, so the bound is
            // inclusive; for the lines "A" and "B" it returns 1, and the result is "A" and "B"
            // joined by the platform line separator.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }

            Log.i("FetchAddressIS", getString(R.string.address_found));

            deliverResult(0, TextUtils.join(System.getProperty("line.separator"), addressFragments), location.getLatitude(), location.getLongitude());
        }
    }
}
