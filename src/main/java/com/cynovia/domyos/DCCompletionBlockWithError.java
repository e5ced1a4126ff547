/*
 * Result of DCEquipment operations; getInfoValue passes a null error on success.
 */
package com.cynovia.domyos;

public interface DCCompletionBlockWithError {
    void completedWithError(DCEquipment equipment, DCError error);
}
