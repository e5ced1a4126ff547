/*
 * Compares two object arrays for deep equality through the companion's single static method, which
 * walks both arrays index by index. Identical references, including two nulls, are equal at once,
 * while a null on one side or a size mismatch makes them unequal. Nested object arrays are
 * compared by recursion, the eight primitive and four unsigned array kinds by their content, and
 * every other pair of elements falls back to equals.
 */
package unnamed

/**
 * This Util class implements equality checks for arrays.
 */
@Suppress("UNCHECKED_CAST")
public open class ArrayEquality : ArrayUtilsBase() {

  public companion object {

    /**
     * Compares the content of the passed arrays element by element. Nested arrays are
     * compared recursively, primitive and unsigned arrays by their content and all
     * other elements with [Any.equals].
     */
    @JvmStatic
    public fun <T> deepEquals(a: Array<out T>?, b: Array<out T>?): Boolean {
      if (a === b) {
        // Covers both null case
        return true
      }
      if (a == null || b == null) {
        return false
      }
      if (a.size != b.size) {
        return false
      }
      for (idx in a.indices) {
        val first = a[idx]
        val second = b[idx]
        // The same reference in both slots, including two nulls, needs no further check; after
        // this, a null on only one side is a mismatch.
        if (first === second) continue
        if (first == null || second == null) return false
        // A branch applies only when both elements are the same array kind; for example, an
        // IntArray paired with a LongArray skips every array branch and reaches the plain
        // inequality check at the end.
        if (first is Array<*> && second is Array<*>) {
          // The unchecked cast only widens the element type so that the recursive call compiles;
          // nested arrays of any depth are compared the same way.
          if (!deepEquals(first as Array<Any?>, second as Array<Any?>)) return false
          continue
        }
        if (first is ByteArray && second is ByteArray) {
          if (!first.contentEquals(second)) return false
          continue
        }
        if (first is ShortArray && second is ShortArray) {
          if (!first.contentEquals(second)) return false
          continue
        }
        if (first is IntArray && second is IntArray) {
          if (!first.contentEquals(second)) return false
          continue
        }
        if (first is LongArray && second is LongArray) {
          if (!first.contentEquals(second)) return false
          continue
        }
        if (first is FloatArray && second is FloatArray) {
          if (!first.contentEquals(second)) return false
          continue
        }
        if (first is DoubleArray && second is DoubleArray) {
          if (!first.contentEquals(second)) return false
          continue
        }
        if (first is CharArray && second is CharArray) {
          if (!first.contentEquals(second)) return false
          continue
        }
        if (first is BooleanArray && second is BooleanArray) {
          if (!first.contentEquals(second)) return false
          continue
        }
        // Unsigned arrays are handled like the signed ones, with the experimental opt-in placed on
        // each content comparison.
        if (first is UByteArray && second is UByteArray) {
          @OptIn(ExperimentalUnsignedTypes::class)
          if (!first.contentEquals(second)) return false
          continue
        }
        if (first is UShortArray && second is UShortArray) {
          @OptIn(ExperimentalUnsignedTypes::class)
          if (!first.contentEquals(second)) return false
          continue
        }
        if (first is UIntArray && second is UIntArray) {
          @OptIn(ExperimentalUnsignedTypes::class)
          if (!first.contentEquals(second)) return false
          continue
        }
        if (first is ULongArray && second is ULongArray) {
          @OptIn(ExperimentalUnsignedTypes::class)
          if (!first.contentEquals(second)) return false
          continue
        }
        // Any remaining pair, such as boxed numbers, strings or arrays of two different kinds, is
        // compared with equals.
        if (first != second) return false
      }
      // Reached only when no slot differed, so two empty arrays of equal size count as equal.
      return true
    }
  }
}
