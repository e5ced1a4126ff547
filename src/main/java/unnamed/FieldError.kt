package unnamed

/**
 * Why a field of the account creation form was refused.
 */
enum class FieldError {
    FIELD_EMPTY,
    INVALID_EMAIL,
    PASSWORD_TOO_SHORT,
    PASSWORD_NOT_IDENTICAL
}
