/*
 * Immutable value made of a packed user offset, a zoom factor and a packed last centroid, with
 * equality, hashing and text all built from these three fields.
 */
package unnamed;

public final class GestureState {
  public final long userOffset;

  public final float userZoom;

  public final long lastCentroid;

  public GestureState(long userOffset, long lastCentroid, float userZoom) {
    this.userOffset = userOffset;
    this.userZoom = userZoom;
    this.lastCentroid = lastCentroid;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GestureState)) {
      return false;
    }
    GestureState o = (GestureState) other;
    // The offsets are packed longs, so they are compared through PackedOffset rather than as
    // objects.
    if (!PackedOffset.equalsImpl(userOffset, o.userOffset)) {
      return false;
    } else if (Float.compare(userZoom, o.userZoom) != 0) {
      return false;
    } else if (!PackedOffset.equalsImpl(lastCentroid, o.lastCentroid)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from the offset hash times 31, folds in the zoom through mixFloat, and adds the
    // centroid hash last.
    int result = PackedOffset.hashCodeImpl(userOffset) * 31;
    result = HashCodes.mixFloat(userZoom, result, 31);
    return PackedOffset.hashCodeImpl(lastCentroid) + result;
  }

  @Override
  public final String toString() {
    // The offset and the zoom each get their own labelled wrapper, while the centroid is printed
    // bare.
    String offset = StringConcat.concat("UserOffset(value=", PackedOffset.toString_impl(userOffset), ")");
    String zoom = "UserZoomFactor(value=" + userZoom + ")";
    String centroid = PackedOffset.toString_impl(lastCentroid);
    return StringConcat.concat(SourceDataErrorAction.concatAll("GestureState(userOffset=", offset, ", userZoom=", zoom, ", lastCentroid="), centroid, ")");
  }
}
