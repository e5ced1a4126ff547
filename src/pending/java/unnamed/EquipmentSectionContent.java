/*
 * Composable content for an equipment section that shows up to three sub-sections for the
 * interactive, classic and smart types of the EquipmentModel in equipmentState. Each sub-section
 * appears only when the model is non-null and its type collection is non-empty. It then shows a
 * spacer padded by 10, a LabeledHeader with two string resources, and an EquipmentListSection
 * built from compact and three Function1 handlers. Each handler wraps onSelect, onEdit or labels
 * and is rebuilt and passed to composer.s when its inputs report a change or composer.y() returns
 * the value in empty. Otherwise the value returned by composer.y() is reused.
 */
package unnamed;

import com.jalrilia.equipment.EquipmentModel;
import com.jalrilia.equipment.EquipmentType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class EquipmentSectionContent implements Function3 {
   public final boolean compact;
   public final Function1 onSelect;
   public final Map labels;
   public final Function1 onEdit;
   public final MutableStateHolder equipmentState;

   public EquipmentSectionContent(boolean compact, Function1 onSelect, Map labels, Function1 onEdit, MutableStateHolder equipmentState) {
      this.compact = compact;
      this.onSelect = onSelect;
      this.labels = labels;
      this.onEdit = onEdit;
      this.equipmentState = equipmentState;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      SectionScope scope = (SectionScope) o;
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
      int changed = (Integer) o2;
      // scope is only null-checked and is not otherwise used.
      scope.getClass();
      // The second argument is false only when bit 0x10 is set and bit 0x01 is clear: changed 16
      // gives false, while 17 or 0 give true. When r returns false, nothing is emitted and
      // composer.G() runs instead.
      if (composer.r(changed & 1, (changed & 0x11) != 16)) {
         StateHolder state = this.equipmentState;
         EquipmentModel equipment = (EquipmentModel) state.getValue();
         boolean compact = this.compact;
         Function1 onSelect = this.onSelect;
         Map labels = this.labels;
         Function1 onEdit = this.onEdit;
         Modifier.Companion modifier = Modifier.Companion;
         androidx.compose.runtime.a.a_2.a empty = androidx.compose.runtime.a.a_2.a;

         // Interactive equipment section
         Collection interactiveTypes;
         if (equipment != null && (interactiveTypes = equipment.getInteractiveTypes()) != null && !interactiveTypes.isEmpty()) {
            // Each branch is bracketed by composer.N with its own key and by composer.H, so the
            // shown and empty paths use different keys.
            composer.N(-424942535);
            SpacerComposable.spacer(PaddingModifier.padding(modifier, 10.0F), composer);
            EquipmentComposables.LabeledHeader(0, null, composer, StringResolver.resolve(composer, 2132017925), StringResolver.resolve(composer, 2132018027));
            // Reads the state a second time and null-checks the result before taking its
            // interactive types.
            EquipmentModel current = (EquipmentModel) state.getValue();
            current.getClass();
            List<EquipmentType> types = current.getInteractiveTypes();
            // The select handler captures both onSelect and labels, so a change in either forces a
            // new instance. Using | rather than || calls both M and z every time.
            boolean selectChanged = composer.M(onSelect) | composer.z(labels);
            Object selectHandler = composer.y();
            if (selectChanged || selectHandler == empty) {
               selectHandler = new MultiActionHandler2(2, onSelect, labels);
               composer.s(selectHandler);
            }
            Function1 onTypeSelected = (Function1) selectHandler;
            // The edit handler depends only on onEdit, and the lookup only on labels.
            boolean editChanged = composer.M(onEdit);
            Object editHandler = composer.y();
            if (editChanged || editHandler == empty) {
               editHandler = new StateUpdater7(onEdit, 1);
               composer.s(editHandler);
            }
            Function1 onTypeEdited = (Function1) editHandler;
            boolean labelsChanged = composer.z(labels);
            Object lookup = composer.y();
            if (labelsChanged || lookup == empty) {
               lookup = new ValueAdapter2(labels, 1);
               composer.s(lookup);
            }
            EquipmentListSection.show(compact, types, onTypeSelected, onTypeEdited, (Function1) lookup, composer, 0);
            composer.H();
         } else {
            composer.N(-424052649);
            composer.H();
         }

         // Classic equipment section
         EquipmentModel classicEquipment = (EquipmentModel) state.getValue();
         Collection classicTypes;
         // Same structure as the interactive section, with classic types and FlagChangeHandler,
         // ValueHandler and BooleanMapLookup as the three handlers.
         if (classicEquipment != null && (classicTypes = classicEquipment.getClassicTypes()) != null && !classicTypes.isEmpty()) {
            composer.N(-423943963);
            SpacerComposable.spacer(PaddingModifier.padding(modifier, 10.0F), composer);
            EquipmentComposables.LabeledHeader(0, null, composer, StringResolver.resolve(composer, 2132017924), StringResolver.resolve(composer, 2132018022));
            EquipmentModel current = (EquipmentModel) state.getValue();
            current.getClass();
            List<EquipmentType> types = current.getClassicTypes();
            boolean selectChanged = composer.M(onSelect) | composer.z(labels);
            Object selectHandler = composer.y();
            if (selectChanged || selectHandler == empty) {
               selectHandler = new FlagChangeHandler(labels, onSelect);
               composer.s(selectHandler);
            }
            Function1 onTypeSelected = (Function1) selectHandler;
            boolean editChanged = composer.M(onEdit);
            Object editHandler = composer.y();
            if (editChanged || editHandler == empty) {
               editHandler = new ValueHandler(onEdit, 1);
               composer.s(editHandler);
            }
            Function1 onTypeEdited = (Function1) editHandler;
            boolean labelsChanged = composer.z(labels);
            Object lookup = composer.y();
            if (labelsChanged || lookup == empty) {
               lookup = new BooleanMapLookup(labels);
               composer.s(lookup);
            }
            EquipmentListSection.show(compact, types, onTypeSelected, onTypeEdited, (Function1) lookup, composer, 0);
            composer.H();
         } else {
            composer.N(-423065609);
            composer.H();
         }

         // Smart equipment section
         EquipmentModel smartEquipment = (EquipmentModel) state.getValue();
         // A null model and an empty or null smart type collection both take the same key,
         // -422086505, and emit nothing.
         if (smartEquipment != null) {
            Collection smartTypes = smartEquipment.getSmartTypes();
            if (smartTypes != null && !smartTypes.isEmpty()) {
               composer.N(-422959093);
               SpacerComposable.spacer(PaddingModifier.padding(modifier, 10.0F), composer);
               EquipmentComposables.LabeledHeader(0, null, composer, StringResolver.resolve(composer, 2132017926), StringResolver.resolve(composer, 2132018030));
               EquipmentModel current = (EquipmentModel) state.getValue();
               current.getClass();
               List<EquipmentType> types = current.getSmartTypes();
               boolean selectChanged = composer.M(onSelect) | composer.z(labels);
               Object selectHandler = composer.y();
               if (selectChanged || selectHandler == empty) {
                  // The handlers here are ItemSelector, ItemSelectHandler with 0, and ItemBinder.
                  selectHandler = new ItemSelector(labels, onSelect);
                  composer.s(selectHandler);
               }
               Function1 onTypeSelected = (Function1) selectHandler;
               boolean editChanged = composer.M(onEdit);
               Object editHandler = composer.y();
               if (editChanged || editHandler == empty) {
                  editHandler = new ItemSelectHandler(onEdit, 0);
                  composer.s(editHandler);
               }
               Function1 onTypeEdited = (Function1) editHandler;
               boolean labelsChanged = composer.z(labels);
               Object lookup = composer.y();
               if (labelsChanged || lookup == empty) {
                  lookup = new ItemBinder(labels);
                  composer.s(lookup);
               }
               EquipmentListSection.show(compact, types, onTypeSelected, onTypeEdited, (Function1) lookup, composer, 0);
               composer.H();
            } else {
               composer.N(-422086505);
               composer.H();
            }
         } else {
            composer.N(-422086505);
            composer.H();
         }
      } else {
         composer.G();
      }

      return Unit.a;
   }
}
