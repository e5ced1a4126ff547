/*
 * Passes each equipment error completion unchanged to DCEquipment$2.handleCompletionError.
 */
package com.cynovia.domyos;

public final class EquipmentErrorCallback implements DCCompletionBlockWithError {
    @Override
    public final void completedWithError(DCEquipment equipment, DCError error) {
        DCEquipment$2.handleCompletionError(equipment, error);
    }
}
