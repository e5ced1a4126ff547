package unnamed

/**
 * The kind of session the classic play activity shows, part of its dialog and settings fragment
 * tags ("DIALOG_UNKNOWN", "SETTINGS_UNKNOWN"); its one caller sets no other kind.
 */
enum class SessionType {
    UNKNOWN,
}
