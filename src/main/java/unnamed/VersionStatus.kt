package unnamed

/**
 * What the backend's version answer means for this build, in the order the start-up reads it:
 * unknown (no usable answer), an update that must be installed, one that is recommended, or none.
 */
enum class VersionStatus {
    UNKNOWN,
    UPDATE_MANDATORY,
    UPDATE_RECOMMENDED,
    UP_TO_DATE,
}
