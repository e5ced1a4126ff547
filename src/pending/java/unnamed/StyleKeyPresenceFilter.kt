/*
 * True only if host.d() is non-null, its d is set and b.b(i7k.G) holds; a null d() gives false.
 */
package unnamed

val StyleKeyPresenceFilter: (ChildrenHost) -> Boolean = { host ->
  host.d()?.let {
    it.d && it.b.b(i7k.G)
  } ?: false
}
