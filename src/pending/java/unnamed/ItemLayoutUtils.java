/*
 * Holds two layout helpers. splitEvenly divides free space among slots after subtracting the gaps
 * between them, and hands out the remainder one unit at a time. VerticalGrid is a composable: it
 * works out which parameters changed or are defaulted, fills in default modifier, padding,
 * colours, amount processor and focus state, and remembers a LazyGridSlotsCalculator keyed on
 * strategy and horizontal arrangement. It passes all of these to TrainingControls, and it
 * registers a lambda that runs it again with the same arguments when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.a$a_2$a;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ItemLayoutUtils {

    public static final ArrayList splitEvenly(int totalFreeSpace, int slotCount, int spadding) {
        // Example: 101 space, 3 slots and gap 5 give 91 allocatable, base 30 and remainder 1, so
        // [31, 30, 30]; a slotCount of 0 throws ArithmeticException.
        int allocatable = totalFreeSpace - spadding * (slotCount - 1);
        int base = allocatable / slotCount;
        int remainder = allocatable % slotCount;
        ArrayList sizes = new ArrayList<>(slotCount);
        for (int i = 0; i < slotCount; i++) {
            // the first slots take one extra unit each until the remainder is used up
            sizes.add(Integer.valueOf((i < remainder ? 1 : 0) + base));
        }
        return sizes;
    }

    public static final void VerticalGrid(ColumnStrategy strategy, Modifier modifier, PaddingParams contentPadding,
            ButtonColors3 colors, ArrangementSpec.Vertical verticalArrangement,
            ArrangementSpec.ArrangementCenter horizontalArrangement, AmountProcessor processor, boolean enableInTouch,
            FocusState signalDialog, Function1 onSlotSelected, Composer composer, int flags,
            int flags2) {
        Composer composerImpl = composer.startRestartGroup(-2072102870);
        // Each parameter has a three-bit slot in the changed mask; the strategy slot gets 4 when
        // the value changed and 2 when it did not, ORed onto the caller's flags.
        int dirty = (composerImpl.changed(strategy) ? 4 : 2) | flags;
        // flags2 marks parameters left at their defaults: bit 1 is modifier, bit 2 padding and bit
        // 3 colors.
        int modifierDefault = flags2 & 2;
        int dirtyWithModifier;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 0x30 in its slot without any comparison.
            dirtyWithModifier = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyWithModifier = dirty | (composerImpl.changed(modifier) ? 32 : 16);
        }
        int paddingBits;
        PaddingParams currentPadding;
        // Padding uses bits 7-9: 256 means changed and 128 unchanged, and defaulted padding always
        // gets 128.
        if ((flags2 & 4) == 0) {
            currentPadding = contentPadding;
            if (composerImpl.changed(contentPadding)) {
                paddingBits = 256;
            } else {
                paddingBits = 128;
            }
        } else {
            currentPadding = contentPadding;
            paddingBits = 128;
        }
        int dirtyWithPadding = dirtyWithModifier | paddingBits;
        int colorsDefault = flags2 & 8;
        ButtonColors3 currentColors;
        if (colorsDefault != 0) {
            dirtyWithPadding |= 0xc00;
            currentColors = colors;
        } else if ((flags & 0xc00) == 0) {
            currentColors = colors;
            dirtyWithPadding |= composerImpl.changed(colors) ? 2048 : 1024;
        } else {
            currentColors = colors;
        }
        // Fixed bits for the remaining parameters are ORed in without comparing them.
        int combined = dirtyWithPadding | 0x16406000;
        int callbackBits;
        // onSlotSelected is tracked in its own mask, 4 when the instance changed and 2 otherwise.
        if (composerImpl.changedInstance(onSlotSelected)) {
            callbackBits = 4;
        } else {
            callbackBits = 2;
        }
        AmountProcessor currentProcessor;
        FocusState currentFocusState;
        // The body is skipped only when every masked slot of combined reads unchanged and the
        // callback mask is 2; bit 0 of combined is passed as the second argument.
        if (composerImpl.shouldExecute((0x12492493 & combined) != 306783378 || (callbackBits & 3) != 2, combined & 1)) {
            composerImpl.startDefaults();
            a$a_2$a empty = Composer.Companion.getEmpty();
            int resolved;
            int unchanged;
            // With bit 0 set and valid defaults, the defaults group is skipped and the caller's
            // processor and focus state are reused; defaulted padding also has its 0x380 slot
            // cleared.
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolved = ((flags2 & 4) != 0 ? combined & ~0x380 : combined) & 0x8e3fffff;
                currentProcessor = processor;
                currentFocusState = signalDialog;
                unchanged = 0;
            } else {
                // In this branch every defaulted parameter is filled, and the processor, focus
                // state and enableInTouch are replaced even when the caller passed values.
                currentModifier = modifierDefault != 0 ? Modifier.ModifierCompanion.INSTANCE : currentModifier;
                if ((flags2 & 4) != 0) {
                    currentPadding = PaddingParamsFactory.rememberParams(0, 3, composerImpl);
                    combined &= ~0x380;
                }
                currentColors = colorsDefault != 0 ? new ButtonColorsImpl(0.0F, 0.0F, 0.0F, 0.0F) : currentColors;
                Provider2 provider = Provider2Defaults.rememberProvider(composerImpl);
                boolean providerChanged = composerImpl.changed(provider);
                Object remembered = composerImpl.rememberedValue();
                // The DefaultAmountProcessor is rebuilt only when the provider changed or nothing
                // is remembered; otherwise the remembered one is reused.
                if (providerChanged || remembered == empty) {
                    remembered = new DefaultAmountProcessor(provider);
                    composerImpl.updateRememberedValue(remembered);
                }
                DefaultAmountProcessor defaultProcessor = (DefaultAmountProcessor) remembered;
                currentFocusState = FocusStateDefaults.rememberFocusState(composerImpl);
                resolved = combined & 0x8e3fffff;
                unchanged = 0;
                currentProcessor = defaultProcessor;
                enableInTouch = true;
            }
            composerImpl.endDefaults();
            // In the test below, a strategy slot of 4 counts as changed without a comparison, a
            // slot of 0 or one with bit 3 set is checked through changed(strategy), and 2 or 6
            // counts as unchanged; changed(horizontalArrangement) is evaluated in every case.
            int strategyBits = resolved & 0xe | 0x30;
            // The calculator is rebuilt only when strategy or horizontalArrangement changes or
            // nothing is remembered.
            int strategyChanged = composerImpl.changed(horizontalArrangement)
                    | ((strategyBits & 0xe ^ 6) > 4 && composerImpl.changed(strategy) || (strategyBits & 6) == 4)
                    ? 1
                    : unchanged;
            Object slots = composerImpl.rememberedValue();
            if (strategyChanged != 0 || slots == empty) {
                slots = new LazyGridSlotsCalculator(new ColumnSlotCalculation(strategy, horizontalArrangement));
                composerImpl.updateRememberedValue(slots);
            }
            SlotsCalculator calculator = (SlotsCalculator) slots;
            // Shifting resolved moves slots to TrainingControls' parameter positions, and the
            // fixed ORed bits fill the rest; the callback mask moves up three bits.
            int shifted = resolved >> 3;
            TrainingControlsKt.TrainingControls(currentModifier, currentPadding, calculator, currentColors,
                    currentProcessor, enableInTouch, currentFocusState, verticalArrangement, horizontalArrangement,
                    onSlotSelected, composerImpl,
                    resolved & 0x1c00 | (shifted & 0x70 | (shifted & 0xe | 0x30000)) | 0x30c06000,
                    6 | callbackBits << 3 & 0x70);
        } else {
            // When skipped, the caller's processor and focus state are forwarded unchanged to the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            currentProcessor = processor;
            currentFocusState = signalDialog;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart lambda captures the current values together with the original flags and
        // flags2.
        if (scope != null) {
            scope.updateScope(new ComposableInvoker17(strategy, currentModifier, currentPadding, currentColors,
                    verticalArrangement, horizontalArrangement, currentProcessor, enableInTouch, currentFocusState,
                    onSlotSelected, flags, flags2));
        }
    }
}
