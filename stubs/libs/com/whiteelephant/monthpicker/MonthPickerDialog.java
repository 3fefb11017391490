// Stand-in for com.whiteelephant.monthpicker.MonthPickerDialog (whiteelephant MonthAndYearPicker library,
// not served here): a list of the twelve month names; picking one reports it with the given year.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormatSymbols;

public class MonthPickerDialog {

    public interface OnDateSetListener {
        /** selectedMonth is 0-based (0 = January). */
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private final AlertDialog dialog;

    private MonthPickerDialog(final Builder builder) {
        String[] months = new String[12];
        System.arraycopy(new DateFormatSymbols().getMonths(), 0, months, 0, 12);
        int checked = builder.activatedMonth >= 0 && builder.activatedMonth < 12 ? builder.activatedMonth : -1;
        dialog = new AlertDialog.Builder(builder.context)
                .setSingleChoiceItems(months, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        if (builder.listener != null) {
                            builder.listener.onDateSet(which, builder.activatedYear);
                        }
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int activatedYear;
        private final int activatedMonth;

        /** year and month (0-based) are the ones marked when the list opens. */
        public Builder(Context context, OnDateSetListener listener, int activatedYear, int activatedMonth) {
            this.context = context;
            this.listener = listener;
            this.activatedYear = activatedYear;
            this.activatedMonth = activatedMonth;
        }

        /** Only months are offered (this stand-in never offers years). */
        public Builder showMonthOnly() {
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
