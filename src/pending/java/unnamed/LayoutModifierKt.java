/*
 * Wraps a modifier around an AnimationOwner in a fixed order. The order is: an optional
 * colour-filter-free modifier, the owner key, the owner element carrying the flags, the optional
 * scroll connection and the dispatcher, then a configured element and a graphics layer when each
 * is enabled. Compose applies a chain in the order its pieces are added.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class LayoutModifierKt {
    public static final Modifier wrapModifier(
            Modifier modifier, AnimationOwner ownerController,
            int flags, Function1 onNestedScroll,
            CycleZoomOnDoubleClick nestedScrollDispatcher, boolean applyColorFilter
    ) {
        MutableState consumeState = ownerController.configState;
        Modifier tempModifier = modifier;
        ScrollCallbackConnection nestedPreScrollConnection = null;
        int nestedScrollFlags = flags;
        Modifier modifierToUse = tempModifier;

        // The connection exists only when a callback is given, and it goes into the owner element
        // below.
        if (onNestedScroll != null) {
            nestedPreScrollConnection = new ScrollCallbackConnection(ownerController,
                    onNestedScroll);
        }

        // Bit 1 set without bit 2 is rejected only when a connection exists. For example, flags 1
        // with a callback fails, while flags 3 or flags 1 without a callback pass. The null return
        // is reached only if fail returns.
        if ((nestedScrollFlags & 1) != 0 &&
                (nestedScrollFlags & 2) == 0 && nestedPreScrollConnection
                != null) {
            CoroutineErrors.fail("Check failed.");
            return null;
        }

        // The colour-filter step is appended to the caller's modifier before the key, so it comes
        // first among the added pieces.
        if (applyColorFilter) {
            Modifier mod = MatrixUtils.withoutColorFilter(Modifier.ModifierCompanion.INSTANCE);
            modifierToUse = tempModifier.then(mod);
        }

        OwnerKey nestedKey = new OwnerKey(ownerController);

        tempModifier = ValueChecks.withModifier(
                modifierToUse,
                nestedKey);

        tempModifier = tempModifier.then(new OwnerModifierElement(
                ownerController, nestedScrollFlags,
                nestedPreScrollConnection, null,
                nestedScrollDispatcher));

        // The state is read and cast to LayerConfig twice, once for the check and once for the
        // element; a value of any other type throws ClassCastException.
        if (((LayerConfig) ((BooleanState) consumeState).getValue()).enabled) {
            tempModifier = tempModifier.then(
                    ModifierExtensionsKt.elementOf(
                            new ConfiguredOwnerElement(ownerController, (LayerConfig)
                                    ((BooleanState) consumeState).getValue()), false, null, 3));
        }

        // The graphics layer is added last, after all the other pieces.
        if (ownerController.isLayerEnabled()) {
            OwnerLayerBlock invokedKey = new OwnerLayerBlock(ownerController);
            tempModifier = tempModifier.then(
                    ModifierExtensions.graphicsLayer(
                            Modifier.ModifierCompanion.INSTANCE, new LayerBlockAdapter(invokedKey)));

        }

        return tempModifier;
    }
}
