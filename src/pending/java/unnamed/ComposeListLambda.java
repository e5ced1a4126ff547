/*
 * Composable content lambda that shows a searchable country list for the given countries. It
 * remembers a CountrySelectionCallback built from onSelect and the selected-center state, and
 * rebuilds it only when either of them changes. It then passes that callback, with the other
 * captured values, to CountryListWithSearch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jalrilia.common.Country;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeListLambda implements Function3 {
   public final MutableState $state$inlined;
   public final Country $initialCountry;
   public final Function2 $onSelect$inlined;
   public final MutableState $selectedTreatmentCenter$delegate;
   public final Function1 $onClick$inlined;

   public ComposeListLambda(MutableState state, Country initialCountry, Function2 onSelect, MutableState selectedTreatmentCenter, Function1 onClick) {
      this.$state$inlined = state;
      this.$initialCountry = initialCountry;
      this.$onSelect$inlined = onSelect;
      this.$selectedTreatmentCenter$delegate = selectedTreatmentCenter;
      this.$onClick$inlined = onClick;
   }

   @Override
   public Object invoke(Object list, Object composer, Object changed) {
      return this.content((List)list, (androidx.compose.runtime.Composer)composer, (Integer)changed);
   }

   public final Unit content(List list, androidx.compose.runtime.Composer composer, int changed) {
      // If the caller has not already reported whether list changed, the composer is asked, using
      // instance comparison when the 8 bit is set. The answer is recorded in changed as 4 for
      // changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         boolean listChanged;
         if ((changed & 8) == 0) {
            listChanged = composer.changed(list);
         } else {
            listChanged = composer.changedInstance(list);
         }

         byte bits;
         if (listChanged) {
            bits = 4;
         } else {
            bits = 2;
         }

         changed |= bits;
      }

      // shouldExecute uses the change bits to decide whether to run the body or skip to the end of
      // the group.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         Function2 onSelect = this.$onSelect$inlined;
         boolean dirty = composer.changed(onSelect);
         MutableState selected = this.$selectedTreatmentCenter$delegate;
         dirty |= composer.changed(selected);
         Object remembered = composer.rememberedValue();
         if (dirty || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new CountrySelectionCallback(onSelect, selected);
            composer.updateRememberedValue(remembered);
         }

         Function2 onCountrySelected = (Function2)remembered;
         // The list's change bits are shifted into the position of CountryListWithSearch's list
         // parameter and combined with fixed flags.
         CountryPickerComposables.CountryListWithSearch(this.$state$inlined, list, this.$initialCountry, onCountrySelected, this.$onClick$inlined, composer, changed << 3 & 0x70 | 0x1180);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
