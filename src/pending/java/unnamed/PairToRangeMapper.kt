/*
 * Kind 0 restores two saved points into a ProfileSensor built from their packed values. Any other
 * kind rethrows the argument as a RemoteRepositoryException.
 */
package unnamed

import com.jalrilia.api.RemoteRepositoryException

class PairToRangeMapper(private val `kind`: Int) : Function1<Any?, Any> {
  public override operator fun invoke(p1: Any?): Any {
    when (kind) {
      0 -> {
        val data: List<Any?> = p1 as List<Any?>
        val restore = ProfileAdapters.pointSaver.restore
        val first = data[0]
        // A null entry fails at the !! and a list with fewer than two entries fails on indexing,
        // so there is no default.
        val start = (if (first != null) restore(first) as PackedPoint else null)!!.packedValue
        val second = data[1]
        val end = (if (second != null) restore(second) as PackedPoint else null)!!.packedValue
        return ProfileSensor(start, end)
      }
      else -> {
        throw p1 as RemoteRepositoryException
      }
    }
  }
}
