/*
 * Shows a spinner-style date picker in a dialog for a UserDateDialogPreference and writes the
 * picked day back as a date string. onCreateDialogView builds the picker from the preference's
 * calendar. Each change, plus a final read on a button click, formats the picked day into
 * pendingDate. onDialogClosed copies pendingDate into the preference's date field only on a
 * positive result, then refreshes the summary in the locale's default date format.
 */
package com.jalrilia.api.helper.util.preference;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import androidx.preference.DialogPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePreferenceCompat extends PreferenceDialogFragmentCompat implements DialogPreference.TargetFragment, DatePicker.OnDateChangedListener {

    /**
     * Formatted date waiting to be applied; null means there is nothing to apply.
     */
    public String pendingDate;

    public DatePicker datePicker;

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);

        UserDateDialogPreference preference = (UserDateDialogPreference) getPreference();
        Calendar date = preference.getCalendar();
        String text = DateFormat.getDateInstance().format(date.getTime());

        preference.setSummary(DateFormat.getDateInstance().format(preference.getCalendar().getTime()));

    }

    @Override
    public Preference findPreference(CharSequence charSequence) {
        return getPreference();
    }

    @Override
    public View onCreateDialogView(Context context) {
        datePicker = new DatePicker(context);
        // Capping the picker at the current moment keeps future days out of reach.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePicker.setCalendarViewShown(false);
        Calendar calendar = ((UserDateDialogPreference) getPreference()).getCalendar();
        // Calendar months are zero-based, as are the picker's, so they pass straight through.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
        return datePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        // Clearing focus lets the picker finish an edit in progress before its year, month and day
        // are read.
        this.datePicker.clearFocus();
        onDateChanged(this.datePicker, this.datePicker.getYear(), this.datePicker.getMonth(),
                this.datePicker.getDayOfMonth());
        onDialogClosed(which == DialogInterface.BUTTON_POSITIVE);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int monthDay) {
        // month is zero-based here too, so 0 gives January.
        Calendar calendar = new GregorianCalendar(year, month, monthDay);
        pendingDate = DatePreference.getDateFormat().format(calendar.getTime());
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {

        if (positiveResult && pendingDate != null) {
            UserDateDialogPreference preference = (UserDateDialogPreference) getPreference();
            preference.date = pendingDate;
            preference.setSummary(DateFormat.getDateInstance().format(preference.getCalendar().getTime()));
            // Clearing pendingDate means a repeat call with no new pick changes nothing.
            pendingDate = null;
        }
    }
}
