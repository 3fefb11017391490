package com.taltemex.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.taltemex.Model.PlacesModel;
import com.taltemex.R;
import com.taltemex.common.Logger;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Address suggestions for an AutoCompleteTextView, fetched from the Places SDK as the user types.
 * Each row shows the suggestion's full text in tvPlaces of the given layout; getItem gives the
 * suggestion with its place id. Places must have been initialized.
 */
public class PlaceArrayNewAdapter extends ArrayAdapter<PlacesModel> implements Filterable {

    private static final String TAG = "PlaceArrayNewAdapter";

    Activity activity = null;

    private ArrayList<PlacesModel> resultList = new ArrayList<>();

    /**
     * The filter is not applied: the suggestions are not limited by type or country.
     */
    public PlaceArrayNewAdapter(Activity activity, int resource, AutocompleteFilter filter) {
        super(activity, resource, R.id.tvPlaces);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public PlacesModel getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Runs on the filter's worker thread, so the request may be waited for here.
                if (constraint != null && constraint.toString().trim().length() > 0) {
                    ArrayList<PlacesModel> places = getAutocomplete(constraint.toString());
                    results.values = places;
                    results.count = places.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    resultList = (ArrayList<PlacesModel>) results.values;
                    notifyDataSetChanged();
                } else {
                    resultList = new ArrayList<>();
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The text put into the field when a suggestion is picked.
                if (resultValue instanceof PlacesModel) {
                    return ((PlacesModel) resultValue).getPlaceFullText();
                }
                return super.convertResultToString(resultValue);
            }
        };
    }

    /**
     * Suggestions for the query; empty when the request fails.
     */
    private ArrayList<PlacesModel> getAutocomplete(String query) {
        ArrayList<PlacesModel> places = new ArrayList<>();
        try {
            FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                    .setQuery(query)
                    .build();
            Task<FindAutocompletePredictionsResponse> task = Places.createClient(activity).findAutocompletePredictions(request);
            // Tasks.await refuses the main thread, where a Filter runs when it is driven
            // synchronously (as under Robolectric); a finished task needs no waiting.
            FindAutocompletePredictionsResponse response = task.isComplete() ? task.getResult() : Tasks.await(task, 60, TimeUnit.SECONDS);
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                places.add(new PlacesModel(prediction.getPlaceId(),
                        prediction.getPrimaryText(null).toString(),
                        "",
                        prediction.getFullText(null).toString()));
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return places;
    }
}
