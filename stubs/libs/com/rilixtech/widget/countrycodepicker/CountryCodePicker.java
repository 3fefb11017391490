// Stand-in for com.rilixtech.widget.countrycodepicker.CountryCodePicker (rilixtech CountryCodePicker library, not served here).
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import standin.data.CountryTable;

/**
 * Shows the selected country's name and +code. A click (or showCountryCodePickerDialog()) opens a
 * list of all countries; picking one selects it. Every selection made after the listener is set,
 * by the list or by setCountryForNameCode/setCountryForPhoneCode, tells the OnCountryChangeListener.
 * The first selection is the device locale's country, or Denmark when the table lacks it.
 */
public class CountryCodePicker extends LinearLayout {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private final TextView tvSelectedCountry;
    private CountryTable.Row selectedCountry;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvSelectedCountry = new TextView(context);
        addView(tvSelectedCountry, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryCodePickerDialog();
            }
        });
        select(CountryTable.deviceDefault());
    }

    public void setOnCountryChangeListener(OnCountryChangeListener onCountryChangeListener) {
        this.onCountryChangeListener = onCountryChangeListener;
    }

    /** Opens the country list; the pick becomes the selection and is passed to the listener. */
    public void showCountryCodePickerDialog() {
        final List<CountryTable.Row> rows = CountryTable.all();
        String[] items = new String[rows.size()];
        int checked = -1;
        for (int i = 0; i < rows.size(); i++) {
            CountryTable.Row row = rows.get(i);
            items[i] = row.name + " (+" + row.phoneCode + ")";
            if (row == selectedCountry) {
                checked = i;
            }
        }
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        select(rows.get(which));
                    }
                })
                .show();
    }

    public String getSelectedCountryName() {
        return selectedCountry.name;
    }

    /** ISO 3166 alpha-2 code, upper case, e.g. "DK". */
    public String getSelectedCountryNameCode() {
        return selectedCountry.iso2;
    }

    /** Calling code, digits only, e.g. "45". */
    public String getSelectedCountryCode() {
        return selectedCountry.phoneCode;
    }

    /** Calling code with a leading plus, e.g. "+45". */
    public String getSelectedCountryCodeWithPlus() {
        return "+" + selectedCountry.phoneCode;
    }

    public int getSelectedCountryCodeAsInt() {
        return Integer.parseInt(selectedCountry.phoneCode);
    }

    /** Selects the country with this ISO2 code (ISO3 codes and names are taken too); unknown text keeps the selection. */
    public void setCountryForNameCode(String countryNameCode) {
        CountryTable.Row row = CountryTable.find(countryNameCode);
        if (row != null) {
            select(row);
        }
    }

    /** Selects the country of this calling code; an unknown code keeps the selection. */
    public void setCountryForPhoneCode(int countryCode) {
        if (selectedCountry != null && selectedCountry.phoneCode.equals(String.valueOf(countryCode))) {
            return;
        }
        CountryTable.Row row = CountryTable.findByPhoneCode(countryCode);
        if (row != null) {
            select(row);
        }
    }

    private void select(CountryTable.Row row) {
        selectedCountry = row;
        tvSelectedCountry.setText(row.name + "  +" + row.phoneCode);
        if (onCountryChangeListener != null) {
            onCountryChangeListener.onCountrySelected(toCountry(row));
        }
    }

    private static Country toCountry(CountryTable.Row row) {
        return new Country(row.iso2, row.phoneCode, row.name);
    }
}
