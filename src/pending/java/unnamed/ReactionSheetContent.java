/*
 * A composable content lambda that renders a clickable text line from a string resource. Its click
 * handler is a LaunchAndRunAction built from the coroutine scope, the two mutable states, the
 * sheet state and the confirm callback. The handler is read back through composer.y and stored
 * through composer.s, so one instance is reused across invocations until it is rebuilt.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReactionSheetContent implements Function2 {
    public final CoroutineScope $scope;
    public final MutableState $open$delegate;
    public final ModalBottomSheetState $sheetState;
    public final MutableState $visible$delegate;
    public final Function0 $onConfirm;

    public ReactionSheetContent(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, ModalBottomSheetState modalBottomSheetState, Function0 function0) {
        this.$scope = coroutineScope;
        this.$sheetState = modalBottomSheetState;
        this.$onConfirm = function0;
        this.$open$delegate = mutableState;
        this.$visible$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = ((Integer) obj2).intValue();
        // When composer.r returns false, the text is not emitted and composer.G is called instead.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            Modifier modifierPadSymmetricDefault = ModifiersKt.padSymmetricDefault(Modifier.ModifierCompanion.INSTANCE, 4.0f, 0.0f, 2);
            CoroutineScope coroutineScope = this.$scope;
            // The action is rebuilt only when one of these three checks reports true or the read
            // value equals a_2.a. The open and visible states are passed into the action but are
            // not part of this check.
            boolean invalid = composer.z(coroutineScope) | composer.M(this.$sheetState) | composer.M(this.$onConfirm);
            Object remembered = composer.y();
            if (invalid || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new LaunchAndRunAction(coroutineScope, this.$open$delegate, this.$visible$delegate, this.$sheetState, this.$onConfirm);
                composer.s(remembered);
            }
            // The stored action is handed to clickable as its Function0 handler, on top of the
            // horizontally padded modifier.
            TextComposable.text(StringResolver.stringResource(composer, 2132018367), ClickableModifiers.clickable(modifierPadSymmetricDefault, false, null, null, (Function0) remembered, 15), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
