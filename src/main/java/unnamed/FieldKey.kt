package unnamed

/**
 * The fields of the account creation form that can carry an error.
 */
enum class FieldKey {
    USERNAME,
    EMAIL,
    PASSWORD,
    CHECK_BOX
}
