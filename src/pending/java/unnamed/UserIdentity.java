/*
 * Holds one identifier and derives equality, hashing and text from it alone.
 */
package unnamed;

public final class UserIdentity extends TripRequestModel.TripSession.TripSessionRoute {
    public final String identifier;

    public UserIdentity(String identifier) {
        this.identifier = identifier;
    }

    @Override // unnamed.TripRequestModel.TripSession.TripSessionRoute
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TripSessionRoute with an equal identifier counts as equal, not only another
        // UserIdentity.
        if (!(o instanceof TripRequestModel.TripSession.TripSessionRoute)) {
            return false;
        }
        TripRequestModel.TripSession.TripSessionRoute other = (TripRequestModel.TripSession.TripSessionRoute) o;
        // A null identifier would throw here, as it would in hashCode.
        return this.identifier.equals(other.getIdentifier());
    }

    @Override
    public final int hashCode() {
        // Depends only on the identifier, as equals does; XOR with the constant 1000003 is
        // one-to-one, so it does not change which identifiers collide.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return GraphicsUtils.appendAndReturn(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
