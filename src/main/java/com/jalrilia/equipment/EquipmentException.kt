/*
 * Checked exception carrying a message and an optional underlying cause.
 */
package com.jalrilia.equipment

class EquipmentException : Exception {
    constructor(message: String, throwable: Throwable?) : super(message, throwable)
}
