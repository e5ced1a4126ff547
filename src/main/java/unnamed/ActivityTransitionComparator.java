/*
 * Orders ActivityTransition objects by activity type and then by transition type, both ascending,
 * so a sorted list keeps every transition of one activity next to each other. Both arguments are
 * cast to ActivityTransition, so any other type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

public final class ActivityTransitionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i;
        ActivityTransition activityTransition3 = (ActivityTransition) obj;
        ActivityTransition activityTransition4 = (ActivityTransition) obj2;
        Preconditions2.checkNotNull(activityTransition3);
        Preconditions2.checkNotNull(activityTransition4);
        int i2 = activityTransition3.getActivityType();
        int i3 = activityTransition4.getActivityType();
        if (i2 != i3) {
            i = i2 < i3 ? -1 : 1;
        } else {
            // Reached only when the activity types are equal. For example, types 7 and 7 with
            // transitions 0 and 1 compare as -1.
            int i4 = activityTransition3.getTransitionType();
            int i5 = activityTransition4.getTransitionType();
            if (i4 == i5) {
                return 0;
            }
            i = i4 < i5 ? -1 : 1;
        }
        return i;
    }
}
