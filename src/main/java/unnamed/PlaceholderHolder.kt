/*
 * Empty open class that other classes can extend; it declares no members.
 */
package unnamed

open class PlaceholderHolder
