/*
 * Stores a date preference as a "yyyy.MM.dd" string and turns it into a Calendar on demand for the
 * date dialog.
 */
package com.jalrilia.api.helper.util.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UserDateDialogPreference extends DialogPreference {

    /**
     * Null until set, or until getCalendar fills it with the default day.
     */
    public String date;

    public UserDateDialogPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static SimpleDateFormat createDateFormat() {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    }

    public Calendar getCalendar() {
        try {
            SimpleDateFormat dateFormat = createDateFormat();
            // A missing date is replaced in the field itself, so later reads see the same string.
            if (date == null) {
                date = createDateFormat().format(DatePreference.getDefaultCalendar().getTime());
            }

            Date date = dateFormat.parse(this.date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return DatePreference.getDefaultCalendar();
        }
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

}
