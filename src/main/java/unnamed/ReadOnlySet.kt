/*
 * Marker type that extends Set without adding members of its own.
 */
package unnamed

interface ReadOnlySet<E> : Set<E>
