/*
 * Declares an open class with no members, for other types to extend.
 */
package unnamed

open class EmptyMarker4
