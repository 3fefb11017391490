// Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK, not served here).
// Google's place service cannot be reached, so the client answers from standin.data.PlaceTable.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

import standin.data.PlaceTable;

public final class Places {

    private static volatile boolean initialized;

    private Places() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The context and apiKey are ignored: no key is checked, and this call only sets the flag that
     * createClient tests.
     */
    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    /** A client; Places must have been initialized first. */
    public static PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new TablePlacesClient();
    }

    private static final class TablePlacesClient implements PlacesClient {

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            PlaceTable.Row row = PlaceTable.find(request.getPlaceId());
            if (row == null) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: no place " + request.getPlaceId())));
            }
            List<Place.Field> fields = request.getPlaceFields();
            Place place = new Place(
                    fields.contains(Place.Field.ID) ? row.id : null,
                    fields.contains(Place.Field.NAME) ? row.name : null,
                    fields.contains(Place.Field.ADDRESS) ? row.address : null,
                    fields.contains(Place.Field.LAT_LNG) ? new LatLng(row.latitude, row.longitude) : null);
            return Tasks.forResult(FetchPlaceResponse.newInstance(place));
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (PlaceTable.Row row : PlaceTable.search(request.getQuery(), request.getCountry())) {
                // Match spans are found on the device by searching for the query text, not sent by
                // the service as in the SDK.
                predictions.add(new AutocompletePrediction(row.id, row.name, row.address, request.getQuery()));
            }
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        }
    }
}
