/*
 * Declares an open, empty class that other classes may extend.
 */
package unnamed

open class Marker
