/*
 * Declares a ValueLocal whose factory builds a PackedValue from its DEFAULT constant.
 */
package unnamed

internal val localDefaultValue = ValueLocal { PackedValue(PackedValue.DEFAULT) }
