/*
 * Success callback of DCEquipment operations; it gets the equipment that ran them.
 */
package com.cynovia.domyos;

public interface DCCompletionBlock {
    void completed(DCEquipment equipment);
}
