// Stand-in for com.rilixtech.widget.countrycodepicker.Country (rilixtech CountryCodePicker library, not served here).
package com.rilixtech.widget.countrycodepicker;

/** A country a CountryCodePicker can show. */
public class Country {

    private final String iso;
    private final String phoneCode;
    private final String name;

    public Country(String iso, String phoneCode, String name) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    /** ISO 3166 alpha-2 code, upper case. */
    public String getIso() {
        return iso;
    }

    /** Calling code, digits only. */
    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }
}
