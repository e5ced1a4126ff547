package unnamed

class PropertyDetails {
    /**
     * Any two instances are equal, since no field takes part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PropertyDetails
    }

    // The name is never set, so hashing always fails on it.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        // Prints fixed text; no field is read.
        return "PropertyDetails(name=null, isBuilderProperty=false, valueFlow=null)"
    }
}
