// Stand-in for com.blongho.country_data.Country (blongho worldCountryData library, not served here).
package com.blongho.country_data;

/** A country found by World.getCountryFrom. An unknown country has an empty name. */
public class Country {

    private final String name;

    Country(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
