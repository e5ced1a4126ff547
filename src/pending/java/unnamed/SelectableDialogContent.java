/*
 * Composable body, called with a dropdown scope, a composer and change flags, that draws a
 * full-width text field with a full-width menu. The field shows a label from labelResId and the
 * formatted current value, with a trailing icon built from expandedState. The menu's visibility
 * follows expandedState, its dismiss handler is a StateToggles over that state, and its items come
 * from DropdownMenuItems built from the items, the selected index, the current value and the
 * callbacks.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SelectableDialogContent implements Function3 {
    public final int labelResId;
    public final Object value;
    public final Function1 formatter;
    public final Function2 fieldContent;
    public final MutableState expandedState;
    public final List items;
    public final Function6 itemContent;
    public final Function2 onItemSelected;
    public final int selectedIndex;

    public SelectableDialogContent(int labelResId, Object value, Function1 formatter, Function2 fieldContent, MutableState expandedState, List items, Function6 itemContent, Function2 onItemSelected, int selectedIndex) {
        this.labelResId = labelResId;
        this.value = value;
        this.formatter = formatter;
        this.fieldContent = fieldContent;
        this.expandedState = expandedState;
        this.items = items;
        this.itemContent = itemContent;
        this.onItemSelected = onItemSelected;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        DropdownMenuScope scope = (DropdownMenuScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        scope.getClass();
        int flags = changed;
        // If the caller left the scope's change bits 2 and 4 unset, the composer is asked whether
        // the scope changed, using changedInstance instead of changed when bit 8 is set. The
        // answer is recorded as 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            boolean scopeChanged;
            if ((changed & 8) == 0) {
                scopeChanged = composer.changed(scope);
            } else {
                scopeChanged = composer.changedInstance(scope);
            }

            flags = changed | (scopeChanged ? 4 : 2);
        }

        // shouldExecute receives false as its first argument only when flags & 19 equals 18, that
        // is, when bits 2 and 16 are set and bit 1 is clear.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            Modifier fieldModifier = PaddingModifier.fillWidth(
                Modifier.ModifierCompanion.INSTANCE, 1.0F
            );
            String label = StringResolver.stringResource(composer, this.labelResId);
            Object currentValue = this.value;
            String text;
            // A null value shows as an empty string, so formatter is only invoked with a non-null
            // value.
            if (currentValue != null) {
                text = (String)this.formatter.invoke(currentValue);
            } else {
                text = "";
            }

            MutableState state = this.expandedState;
            ComposableLambda trailingIcon = ComposeLambdas.lambda(
                -1548183766, new DropdownTrailingIcon(state), composer
            );
            // When rememberedValue returns Composer.a_2.a, a new TextChangeHandlers is created and
            // stored, so later recompositions reuse the stored handler.
            Object onValueChange = composer.rememberedValue();
            if (onValueChange == Composer.a_2.a) {
                onValueChange = new TextChangeHandlers(0);
                composer.updateRememberedValue(onValueChange);
            }

            DropdownFields.textField(
                fieldModifier,
                label,
                this.fieldContent,
                trailingIcon,
                null,
                null,
                text,
                true,
                false,
                null,
                true,
                0,
                null,
                (Function1)onValueChange,
                composer,
                3078,
                3078,
                6960
            );
            Modifier menuModifier = PaddingModifier.fillWidth(
                Modifier.ModifierCompanion.INSTANCE, 1.0F
            );
            boolean expanded = (Boolean)state.getValue();
            // The dismiss handler is remembered the same way and bound to the same expandedState.
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == Composer.a_2.a) {
                onDismiss = new StateToggles(state, 2);
                composer.updateRememberedValue(onDismiss);
            }

            // The menu's change argument ORs fixed bits with the scope's change bits shifted up by
            // 15; for example, flags 4 gives 0x61b0 | 0x20000 = 0x261b0.
            scope.menu(
                expanded,
                (Function0)onDismiss,
                menuModifier,
                null,
                ComposeLambdas.lambda(
                    -858445191,
                    new DropdownMenuItems(
                        this.selectedIndex,
                        state,
                        currentValue,
                        this.items,
                        this.onItemSelected,
                        this.itemContent
                    ),
                    composer
                ),
                composer,
                0x61b0 | (flags << 15) & 0x70000
            );
        } else {
            // When there is nothing to redo, the group's content from the previous composition is
            // kept.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
