/*
 * Pairs a work spec id with its generation, compared by value.
 */
package unnamed

internal data class WorkGenerationalId(val workSpecId: String, val generation: Int)
