/*
 * Static helpers plus a ValueSupplier9 implementation: a check on a UiNode's owner and parent, a
 * two-width number formatter, and a date formatter that picks a shorter pattern when the date is
 * today or in the current year.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTimeUtils2 implements ValueSupplier9 {
    /**
     * True only for a node with an owner whose parent is missing or has no owner, or whose
     * layoutState is detached; a node with no owner always gives false.
     */
    public static final boolean isStandaloneNode(UiNode node) {
        if (node.owner != null) {
            UiNode parent = node.getParentNode();
            if ((parent != null ? parent.owner : null) == null || node.layoutState.detached) {
                return true;
            }
        }
        return false;
    }

    public static String formatLong(long j) {
        return StringUtils.padStart(2, String.valueOf(j));
    }

    /**
     * Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. A non-null pattern replaces all
     * three defaults. Example with the defaults: 14:05 today gives 14h05; the same time earlier
     * this year adds day and month, and in another year also the four-digit year.
     */
    public static final String formatRelativeDate(String str, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar now = Calendar.getInstance();
        int month = calendar.get(2);
        int day = calendar.get(5);
        int nowMonth = now.get(2);
        int nowDay = now.get(5);
        // Same calendar day: show the time only
        if (month == nowMonth && day == nowDay && calendar.get(1) == now.get(1)) {
            String str2 = new SimpleDateFormat(str == null ? "HH'h'mm" : str, Locale.getDefault()).format(date);
            str2.getClass();
            return str2;
        }
        // A fresh Calendar yields the current year before setTime overwrites it with the date's
        // year.
        Calendar yearCalendar = Calendar.getInstance();
        yearCalendar.getClass();
        int currentYear = yearCalendar.get(1);
        yearCalendar.setTime(date);
        if (currentYear == yearCalendar.get(1)) {
            String str3 = new SimpleDateFormat(str == null ? "dd/MM HH'h'mm" : str, Locale.getDefault()).format(date);
            str3.getClass();
            return str3;
        }
        String str4 = new SimpleDateFormat(str == null ? "dd/MM/yyyy HH'h'mm" : str, Locale.getDefault()).format(date);
        str4.getClass();
        return str4;
    }

    @Override
    public Object resolveInstance() {
        List flags = FlagRegistry.FLAGS;
        return FeatureFlags4.SUPPLIER.get().value();
    }
}
