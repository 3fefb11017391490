// Stand-in for com.blongho.country_data.World (blongho worldCountryData library, not served here).
package com.blongho.country_data;

import android.content.Context;

import standin.data.CountryTable;

/** Country lookups by ISO2 code, ISO3 code or name (case ignored), and a flag drawable per country. */
public final class World {

    private World() {
    }

    /** The country table is built in, so there is nothing to load. */
    public static void init(Context context) {
    }

    /** The country for an ISO2 code, ISO3 code or name; never null, with an empty name when unknown. */
    public static Country getCountryFrom(String iso2OrIso3OrName) {
        CountryTable.Row row = CountryTable.find(iso2OrIso3OrName);
        return new Country(row != null ? row.name : "");
    }

    /**
     * A drawable resource id to show as the country's flag. No flag images are bundled: a known
     * country gets the framework map icon, anything else the framework dialog map icon.
     */
    public static int getFlagOf(String countryNameOrCode) {
        return CountryTable.find(countryNameOrCode) != null
                ? android.R.drawable.ic_menu_mapmode
                : android.R.drawable.ic_dialog_map;
    }
}
