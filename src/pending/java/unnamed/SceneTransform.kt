/*
 * Sealed transform whose only variant, ZoomAroundCentroid, returns its stored centroid from
 * getRotation and ignores the ZoomableState receiver. Equality and hashing use only the centroid,
 * so two instances with equal centroids compare equal.
 */
package unnamed

sealed class SceneTransform {
  abstract fun ZoomableState.getRotation(): SpatialOffset

  class ZoomAroundCentroid(val centroid: SpatialOffset) : SceneTransform() {
    override fun ZoomableState.getRotation(): SpatialOffset {
      return centroid
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ZoomAroundCentroid) return false
      if (centroid != other.centroid) return false
      return true
    }

    override fun hashCode(): Int {
      return centroid.hashCode()
    }

    override fun toString(): String {
      return "ZoomAroundCentroid(centroid=$centroid)"
    }
  }
}
