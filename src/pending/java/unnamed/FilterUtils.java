/*
 * Helpers for filter labels, conversation read state and message text. formatOptionLabel builds a
 * filter option's display text and calls formatValueWithUnit, passing the same composer through,
 * to render range bounds with a unit label or a kilometre or mile conversion. hasPastDueItem
 * compares a conversation's newest entry from others with the participant's read date.
 * lenientFormat fills %s placeholders and tolerates arguments whose toString throws. create builds
 * a q8j from a bitmask of defaults.
 */
package unnamed;

import com.jalrilia.filter.BaseFilterOption;
import com.jalrilia.filter.MinMax;
import com.jalrilia.metric.UnitType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class FilterUtils {
    /**
     * Bit 2 of mask swaps the given wrapper for IntWrapper.DEFAULT, and bit 4 makes the third q8j
     * argument 0 instead of 1. For example, mask 6 yields DEFAULT and 0, while mask 0 keeps
     * wrapper and passes 1. A new VariationSettings is attached each time.
     */
    public static q8j create(int value, IntWrapper wrapper, int mask) {
        if ((mask & 2) != 0) {
            wrapper = IntWrapper.DEFAULT;
        }
        return new q8j(value, wrapper, (mask & 4) != 0 ? 0 : 1, new VariationSettings());
    }

    /**
     * Renders a numeric string as a whole number followed by a unit label. It returns an empty
     * string when exerciseMode is null, and throws NullPointerException when unitType is null,
     * since getClass is called on it first.
     */
    public static final String formatValueWithUnit(String str, ExerciseMode exerciseMode, UnitType unitType, androidx.compose.runtime.a composer) {
        unitType.getClass();
        composer.N(1225417981);
        if (exerciseMode == null) {
            composer.H();
            return "";
        }
        UnitType unitType2 = exerciseMode.unitType;
        String str2 = null;
        // A mode with no unit type of its own, or one matching the requested unit, uses the mode's
        // divisor and label. The float is truncated to int before integer division, so "2500.7"
        // with divisor 1000 gives "2" plus the label, and a divisor of 0 throws
        // ArithmeticException.
        if (unitType2 == null || unitType2 == unitType) {
            composer.N(-794617659);
            composer.H();
            int i = exerciseMode.unitLabelRes;
            String result = ((int) Float.parseFloat(str)) / exerciseMode.divisor + " " + StringResolver.getString(composer, i);
            composer.H();
            return result;
        }
        composer.N(-794686851);
        // Otherwise the value is treated as metres and divided by 1000 for METRIC or by 1609.344,
        // the metres in a statute mile, for any other unit. The result is truncated toward zero,
        // so "5000" gives 5 or 3.
        float parseFloat = Float.parseFloat(str);
        if (unitType == UnitType.METRIC) {
            composer.N(390932390);
            int i2 = (int) (parseFloat / 1000.0f);
            String str4 = i2 + " " + StringResolver.getString(composer, 2132020436);
            composer.H();
            str2 = str4;
        } else {
            composer.N(391032644);
            int i3 = (int) (parseFloat / 1609.344f);
            str2 = i3 + " " + StringResolver.getString(composer, 2132020438);
            composer.H();
        }
        composer.H();
        composer.H();
        return str2;
    }

    /**
     * A non-null subtitle is returned unchanged. A non-range option, or a range option whose meta
     * is something other than MinMax, gets its plain title string. For a range option with MinMax
     * meta, the title resource serves as a format string, filled with whichever bounds are
     * present, each rendered by formatValueWithUnit with the option's exercise mode.
     */
    public static final String formatOptionLabel(BaseFilterOption baseFilterOption, UnitType unitType, androidx.compose.runtime.a composer, int i) {
        String label;
        baseFilterOption.getClass();
        unitType.getClass();
        String subtitle = baseFilterOption.getSubtitle();
        if (subtitle == null) {
            if (!(baseFilterOption instanceof RangeFilterOption)) {
                composer.N(1378069469);
                subtitle = StringResolver.getString(composer, baseFilterOption.getTitleRes());
                composer.H();
            } else {
                Object meta = baseFilterOption.getMeta();
                // Null meta also enters this branch; every bound check then fails and the plain
                // title is returned.
                if (meta == null ? true : meta instanceof MinMax) {
                    composer.N(1378226391);
                    MinMax minMax = (MinMax) baseFilterOption.getMeta();
                    // With both bounds present the title takes min then max. For example, min 1000
                    // and max 5000 with a divisor-1000 mode give the arguments "1" and "5", each
                    // followed by the mode's label.
                    if ((minMax != null ? minMax.getMax() : null) != null) {
                        MinMax minMax2 = (MinMax) baseFilterOption.getMeta();
                        if ((minMax2 != null ? minMax2.getMin() : null) != null) {
                            composer.N(1378340874);
                            int titleRes3 = baseFilterOption.getTitleRes();
                            Object meta4 = baseFilterOption.getMeta();
                            meta4.getClass();
                            String formatValueWithUnit = formatValueWithUnit(String.valueOf(((MinMax) meta4).getMin()), ((RangeFilterOption) baseFilterOption).getExerciseMode(), unitType, composer);
                            Object meta5 = baseFilterOption.getMeta();
                            meta5.getClass();
                            label = StringResolver.formatString(titleRes3, new Object[]{formatValueWithUnit, formatValueWithUnit(String.valueOf(((MinMax) meta5).getMax()), ((RangeFilterOption) baseFilterOption).getExerciseMode(), unitType, composer)}, composer);
                            composer.H();
                            composer.H();
                            return label;
                        }
                    }
                    MinMax minMax3 = (MinMax) baseFilterOption.getMeta();
                    // With only one bound present the title receives a single argument: the min if
                    // set, otherwise the max.
                    if ((minMax3 != null ? minMax3.getMin() : null) != null) {
                        composer.N(1378990324);
                        int titleRes = baseFilterOption.getTitleRes();
                        Object meta2 = baseFilterOption.getMeta();
                        meta2.getClass();
                        label = StringResolver.formatString(titleRes, new Object[]{formatValueWithUnit(String.valueOf(((MinMax) meta2).getMin()), ((RangeFilterOption) baseFilterOption).getExerciseMode(), unitType, composer)}, composer);
                        composer.H();
                    } else {
                        MinMax minMax4 = (MinMax) baseFilterOption.getMeta();
                        if ((minMax4 != null ? minMax4.getMax() : null) != null) {
                            composer.N(1379414900);
                            int titleRes2 = baseFilterOption.getTitleRes();
                            Object meta3 = baseFilterOption.getMeta();
                            meta3.getClass();
                            label = StringResolver.formatString(titleRes2, new Object[]{formatValueWithUnit(String.valueOf(((MinMax) meta3).getMax()), ((RangeFilterOption) baseFilterOption).getExerciseMode(), unitType, composer)}, composer);
                            composer.H();
                        } else {
                            // A MinMax with neither bound set falls back to the plain title.
                            composer.N(1379792077);
                            label = StringResolver.getString(composer, baseFilterOption.getTitleRes());
                            composer.H();
                        }
                    }
                    composer.H();
                    return label;
                }
                composer.N(1379902685);
                subtitle = StringResolver.getString(composer, baseFilterOption.getTitleRes());
                composer.H();
            }
        }
        return subtitle;
    }

    /**
     * Returns true only when the newest entry not belonging to the conversation's participant was
     * sent strictly after that participant's readDate. An empty entry list, no entries from
     * others, a null participant or a null readDate each give false.
     */
    public static final boolean hasPastDueItem(Conversation conversation) {
        Date date;
        conversation.getClass();
        Participant participant = conversation.participant;
        List<ActivityEntry> list = conversation.entries;
        ActivityEntry activityEntry = null;
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (!((ActivityEntry) obj).belongsTo(participant)) {
                    arrayList.add(obj);
                }
            }
            // Finds the latest sentDate in one pass. Because the comparison is strict, among equal
            // dates the first entry in list order is kept.
            Iterator it = arrayList.iterator();
            if (it.hasNext()) {
                Object next = it.next();
                if (it.hasNext()) {
                    Comparable comparable = ((ActivityEntry) next).sentDate;
                    do {
                        Object next2 = it.next();
                        Date date2 = ((ActivityEntry) next2).sentDate;
                        Comparable comparable2 = date2;
                        if (comparable.compareTo(comparable2) < 0) {
                            next = next2;
                            comparable = comparable2;
                        }
                    } while (it.hasNext());
                }
                activityEntry = (ActivityEntry) next;
            }
            ActivityEntry activityEntry2 = activityEntry;
            if (activityEntry2 != null) {
                date = activityEntry2.sentDate;
            } else {
                date = null;
            }
            Date lastRead = participant != null ? participant.readDate : null;
            // A readDate one minute before the newest entry's sentDate gives true; equal dates
            // give false.
            if (lastRead != null && date != null && lastRead.compareTo(date) < 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces each %s in str, left to right, with the next argument's string form. Surplus
     * arguments are appended in brackets and surplus placeholders stay literal: ("x %s", 1, 2, 3)
     * gives "x 1 [2, 3]", and ("a %s b %s", 1) gives "a 1 b %s". Other format specifiers are
     * copied as plain text.
     */
    public static String lenientFormat(String str, Object... objArr) {
        Object obj;
        String valueOf;
        int i = 0;
        while (true) {
            if (i >= objArr.length) {
                break;
            }
            obj = objArr[i];
            // A null argument becomes the text null.
            if (obj == null) {
                valueOf = "null";
            } else {
                try {
                    valueOf = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), (Throwable) e);
                    String name = e.getClass().getName();
                    StringBuilder sb = new StringBuilder(LengthUtils.totalLength(9, name.length(), str2));
                    StringAppendKt.appendAll(sb, "<", str2, " threw ", name);
                    sb.append(">");
                    valueOf = sb.toString();
                }
            }
            // Strings are written back into objArr, so an array the caller passes explicitly is
            // modified.
            objArr[i] = valueOf;
            i++;
        }
        // Initial capacity allows about 16 characters per argument; the builder grows as needed.
        StringBuilder sb2 = new StringBuilder((objArr.length * 16) + str.length());
        int i2 = 0;
        int i3 = 0;
        while (i3 < objArr.length) {
            int indexOf = str.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb2.append(str, i2, indexOf);
            sb2.append(objArr[i3]);
            i2 = indexOf + 2;
            i3++;
        }
        sb2.append(str, i2, str.length());
        if (i3 < objArr.length) {
            sb2.append(" [");
            // The first leftover argument is written without a leading comma, and each later one
            // after ", ".
            int i4 = i3 + 1;
            sb2.append(objArr[i3]);
            while (i4 < objArr.length) {
                sb2.append(", ");
                sb2.append(objArr[i4]);
                i4++;
            }
            sb2.append(']');
        }
        return sb2.toString();
    }
}
