/*
 * An open class that adds nothing to BaseHandler4, so subclasses can extend it.
 */
package unnamed

open class FallbackHandler : BaseHandler4()
