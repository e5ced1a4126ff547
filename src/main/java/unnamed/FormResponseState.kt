/*
 * Form colors and field responses, defaulting to zero or empty.
 */
package unnamed

data class FormResponseState(
    val textColor: Int = 0,
    val backgroundColor: Int = 0,
    val borderColor: Int = 0,
    val fieldResponses: List<FieldResponse> = emptyList(),
)
