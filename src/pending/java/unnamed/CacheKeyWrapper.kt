/*
 * Wraps a KeyValue as a CacheKey whose equality and hash follow the key.
 */
package unnamed

internal class CacheKeyWrapper(
        val key: KeyValue,
) : CacheKey {

  override fun equals(other: Any?): Boolean {
      return other is CacheKeyWrapper && key == other.key
  }

  override fun hashCode(): Int {
      return key.hashCode() * 31
  }
}
