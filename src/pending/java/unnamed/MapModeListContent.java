/*
 * Composable list content that maps each MapModeObject in the received list to a training state.
 * It shows the results in a SelectableSection with the callbacks and enabled flag captured at
 * construction. Clicks go through a remembered KeyMissingOrStateSaver that wraps the selection
 * handler and is recreated only when the handler changes. When the skip check fails, the group is
 * skipped and nothing is emitted.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.content.MapModeObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MapModeListContent implements Function3 {
   public final UserContext callbacks;
   public final boolean enabled;
   public final MapModeSelectionHandler onSelect;

   public MapModeListContent(UserContext callbacks, boolean enabled, MapModeSelectionHandler onSelect) {
      this.callbacks = callbacks;
      this.enabled = enabled;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Iterable items = (List) o;
      Composer composer = (Composer) o1;
      int flags = (Integer) o2;
      // When the caller has not recorded whether the list changed, bit 8 decides whether
      // composer.M or composer.z is asked about the list. A true answer adds 4 to the flags and a
      // false one adds 2.
      if ((flags & 6) == 0) {
         flags |= ((flags & 8) == 0 ? composer.M(items) : composer.z(items)) ? 4 : 2;
      }
      if (composer.r(flags & 1, (flags & 0x13) != 18)) {
         // Presized to the list's size when it is a collection, otherwise to 10.
         ArrayList states = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
         for (MapModeObject object : (Iterable<MapModeObject>) items) {
            states.add(ContentStateKt.toTrainingState(object));
         }
         Palette palette = Palette.DEFAULT;
         MapModeSelectionHandler onSelect = this.onSelect;
         boolean changed = composer.M(onSelect);
         Object remembered = composer.y();
         // A new wrapper is stored only when the handler changed or the slot still holds
         // Composer.a.a; otherwise the remembered one is reused.
         if (changed || remembered == Composer.a.a) {
            remembered = new KeyMissingOrStateSaver(onSelect, 1);
            composer.s(remembered);
         }
         Function1 onClick = (Function1) remembered;
         ContentListComposablesKt.SelectableSection(this.callbacks, states, null, false, false, false, false, this.enabled,
               palette, 0L, 0L, 0L, onClick, composer, 100663304, 3708);
      } else {
         composer.G();
      }
      return Unit.INSTANCE;
   }
}
