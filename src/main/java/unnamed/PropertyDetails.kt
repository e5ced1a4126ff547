package unnamed

class PropertyDetails {
    /**
     * Any two instances are equal, since no field takes part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PropertyDetails
    }

    // All instances are equal, so they share one hash code.
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        // Prints fixed text; no field is read.
        return "PropertyDetails(name=null, isBuilderProperty=false, valueFlow=null)"
    }
}
