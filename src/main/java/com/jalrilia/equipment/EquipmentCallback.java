package com.jalrilia.equipment;

/**
 * Declares no members, so it serves only as a type.
 */
public interface EquipmentCallback {
}
