/*
 * Holds a form id with its fields kept in insertion order.
 */
package unnamed

data class FormFields(
    val formId: String,
    val fields: LinkedHashMap<String, String>
) {
    override fun toString(): String = "DisplayedForm(formId=" + formId + ", fields=" + fields + ")"
}
