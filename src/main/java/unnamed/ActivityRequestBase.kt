/*
 * Open subclass of ActivityRequestCore that adds no members of its own.
 */
package unnamed

open class ActivityRequestBase : ActivityRequestCore()
