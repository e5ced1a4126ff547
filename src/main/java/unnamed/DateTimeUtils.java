/*
 * Date helpers: a locale-formatted date with optional time, a list accumulator that starts from a
 * single value, and text formatting of a numeric seconds string.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.JvmInline;

@JvmInline
public final class DateTimeUtils {
    public static final DateTimeUtils Companion = new DateTimeUtils();

    public static String formatDateTimeWithTime(Context context, long j, boolean z) {
        String str;
        context.getClass();
        Date date = new Date(j);
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        // With z false, instants in hour 0 or 23 of the default time zone show the date alone;
        // otherwise a space and the time follow.
        if (!z) {
            if (date.getHours() == 0 || date.getHours() == 23) {
                str = "";
                return dateFormat.format(date) + str;
            }
        }
        str = " " + timeFormat.format(date);
        return dateFormat.format(date) + str;
    }

    /**
     * Null yields obj2 alone, and an ArrayList gets obj2 appended in place. Any other value is
     * paired with obj2 in a new list.
     */
    public static final Object appendToList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    /**
     * Treats the string as Unix seconds, so "60" becomes 60000 ms, formatted in the default time
     * zone. Null input or a null parse result gives null.
     */
    public static String formatUnixTimestamp(String str) {
        if (str != null) {
            Long parseLong = NumberParser.parseLong(str);
            if (parseLong != null) {
                long longValue = parseLong.longValue();
                Date date = new Date(longValue * 1000);
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
            }
        }
        return null;
    }
}
