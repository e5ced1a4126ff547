/*
 * Holds the fields of a person and organization form, with zero, null, false or empty defaults. A
 * few name fields are var, so they can change on any instance, including the one in the companion.
 * The companion keeps a single static, mutable instance that any caller can replace or read.
 */
package unnamed

data class CorporateModeState(
    val gender: Int = 0,
    val firstName: String? = null,
    val lastName: String? = null,
    val userName: String? = null,
    val email: String? = null,
    val isOptIn: Boolean = false,
    var customFieldName: String = "",
    val customValue: String = "",
    val weight: String = "",
    var customFieldName2: String = "",
    val customValue2: String = "",
    var customFieldName3: String = "",
    val customValue3: String = "",
    val isSamePerson: Boolean = false,
    var organizationName: String = ""
) {
    companion object {
        /** The form as last entered (the editor's updateState writes it); the training reads it. */
        @JvmStatic
        var current: CorporateModeState = CorporateModeState()
    }
}
