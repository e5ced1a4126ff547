/*
 * Entry subtype whose equals returns true for the same instance and false for any non-Entry, and
 * whose toString prints clsId as null.
 */
package unnamed;

public final class OrganizationKey extends TripRequestModel.TripSession.TripSessionStats.Entry {
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TripRequestModel.TripSession.TripSessionStats.Entry)) {
            return false;
        }
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "Organization{clsId=" + ((Object) null) + "}";
    }
}
