/*
 * Value holder for an integer resource id whose equality, hash and string form all derive from
 * that id alone.
 */
package unnamed;

public final class ResourceUri
{
    public final int resourceId;

    public ResourceUri(int resourceId)
    {
        this.resourceId = resourceId;
    }

    @Override
    public final boolean equals(Object object2) {
        if (this == object2) {
            return true;
        }
        if (!(object2 instanceof ResourceUri)) {
            return false;
        }
        return this.resourceId == ((ResourceUri)object2).resourceId;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, so equal objects always hash equally.
        return this.resourceId;
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(this.resourceId, "ResourceUri(resourceId=", ")");
    }
}
