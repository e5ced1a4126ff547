/*
 * Value class for a trip activity that holds a file list and an optional organization id, with
 * equality, hashing and toString built from both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends TripRequestModel.TripActivity {
  public final List<TripRequestModel.TripActivity.File> files;

  public final String orgId;

  public FilesPayload(List list0, String s) {
    this.files = list0;
    this.orgId = s;
  }

  public FilesPayload() {
    // The no-argument constructor always throws, so every instance has to be built with both
    // values.
    throw null;
  }

  @Override
  public final List<TripRequestModel.TripActivity.File> getFiles() {
    return this.files;
  }

  @Override
  public final String getOrgId() {
    return this.orgId;
  }

  @Override
  public final boolean equals(Object object0) {
    if(object0 != this) {
      // Equality accepts any TripActivity and compares through its getters, so another subclass
      // with equal files and orgId counts as equal.
      if(object0 instanceof TripRequestModel.TripActivity) {
        TripRequestModel.TripActivity tripRequestModel$TripActivity0 = (TripRequestModel.TripActivity)object0;
        if(this.files.equals(tripRequestModel$TripActivity0.getFiles())) {
          String s = this.orgId;
          // A null orgId equals only a null orgId.
          return s == null ? tripRequestModel$TripActivity0.getOrgId() == null : s.equals(tripRequestModel$TripActivity0.getOrgId());
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash mixes the files hash with 1000003 and then XORs in the orgId hash, using 0 for a
    // null id.
    int v = (this.files.hashCode() ^ 0xF4243) * 1000003;
    String s = this.orgId;
    return (s == null ? 0 : s.hashCode()) ^ v;
  }

  @Override
  public final String toString() {
    return StringBuilderKt.appendAndBuild(new StringBuilder("FilesPayload{files=").append(this.files).append(", orgId="), this.orgId, "}");
  }
}
