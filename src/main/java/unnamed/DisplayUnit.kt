package unnamed

/** A unit a speed or power value is shown in, with the label shown beside the value. */
enum class DisplayUnit(val label: String) {
    KMH("km/h"),
    MPH("mph"),
    /** Time per kilometre. */
    TPK("min/km"),
    /** Time per mile. */
    TPM("min/mi"),
    /** Time per 500 m. */
    TP500("/500m"),
    WATT("W"),
}
