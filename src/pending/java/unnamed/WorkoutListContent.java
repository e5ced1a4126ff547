/*
 * Composable section for a list of workouts. It maps each workout to a training state in order,
 * keeps a click handler tied to the navigator, and shows the list as a selectable section with the
 * default palette and the stored style and selection flag.
 */
package unnamed;

import com.jalrilia.content.Workout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class WorkoutListContent implements Function3 {
    public final UserContext contentStyle;
    public final boolean selectionEnabled;
    public final Navigator onClick;

    public WorkoutListContent(UserContext contentStyle, boolean z, Navigator navigator) {
        this.contentStyle = contentStyle;
        this.selectionEnabled = z;
        this.onClick = navigator;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Iterable<Workout> iterable = (List) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When the low flag bits are unset, they are set to 4 if the check on the list returns
        // true and to 2 otherwise. Bit 8 picks which check is used.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.M(iterable) : composer.z(iterable)) ? 4 : 2;
        }
        // If the call on the flags returns false, nothing is built and G() is called instead.
        if (!composer.r(intValue & 1, (intValue & 19) != 18)) {
            composer.G();
        } else {
            // Uses the list size as capacity, or 10 if the iterable is not a collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Workout workout : iterable) {
                arrayList.add(ContentStateKt.toTrainingState(workout));
            }
            Palette palette = Palette.DEFAULT;
            Navigator navigator = this.onClick;
            boolean M = composer.M(navigator);
            Object y = composer.y();
            // A new WorkoutClickHandler is built when the check on the navigator is true or y()
            // returned the marker; otherwise the object from y() is reused.
            if (M || y == androidx.compose.runtime.a.a_2.a) {
                y = new WorkoutClickHandler(navigator);
                composer.s(y);
            }
            // Only contentStyle, the mapped list, selectionEnabled, the palette and the handler
            // vary; the other arguments and the flag values are fixed.
            ContentListComposablesKt.SelectableSection(this.contentStyle, arrayList, null, false, false, false, false, this.selectionEnabled, palette, 0L, 0L, 0L, (Function1) y, composer, 100663304, 3708);
        }
        return Unit.a;
    }
}
