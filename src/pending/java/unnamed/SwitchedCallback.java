/*
 * Callback whose action depends on kind. Kind 0 reads the current EquipmentConnectionState,
 * formats a string from its label and model, and navigates with that string. Any other kind passes
 * secondary, cast to Intent, to primary, cast to Function1.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class SwitchedCallback implements Function0 {
    public final int kind;
    /**
     * For kind 0 this must be a Navigator; for any other kind, a Function1.
     */
    public final Object primary;
    /**
     * For kind 0 this must be a MutableState holding an EquipmentConnectionState; for any other
     * kind, an Intent.
     */
    public final Object secondary;

    public SwitchedCallback(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;

        switch (kind) {
            case 0: {
                Navigator navController = (Navigator) primary;
                MutableState equipmentState = (MutableState) secondary;
                UpdateOwner messenger = UpdateOwner.INSTANCE;

                // A missing record or a null model becomes the empty string, so formatting never
                // receives null.
                EquipmentRecord equipment1 = ((EquipmentConnectionState)equipmentState.getValue()).equipmentRecord;
                String model;

                if (equipment1 != null) {
                    String modelValue = equipment1.model;
                    if (modelValue != null) {
                        model = modelValue;
                    } else {
                        model = "";
                    }
                } else {
                    model = "";
                }

                // The state is read again for the label, with the same empty-string fallback when
                // the record or label is null.
                EquipmentRecord equipment2 = ((EquipmentConnectionState)equipmentState.getValue()).equipmentRecord;
                String label;
                if (equipment2 != null) {
                    String labelValue = equipment2.label;
                    if (labelValue != null) {
                        label = labelValue;
                    } else {
                        label = "";
                    }
                } else {
                    label = "";
                }

                // Label is passed before model. With no record, both arguments are empty strings.
                String formatted = messenger.getFormattedString(2132019910, label, model);
                Navigator.Companion.navigate(navController, formatted, null, 6);
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) primary).invoke((Intent) secondary);
                return Unit.INSTANCE;
            }
        }
    }
}
