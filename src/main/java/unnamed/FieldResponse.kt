/*
 * Pairs a required label with its required response text, and prints both as label and response.
 */
package unnamed

public data class FieldResponse(
  public val label: String,
  public val response: String
) {
  override fun toString(): String = buildString {
    append("FieldResponse(")
    append("label=").append(label).append(", ")
    append("response=").append(response)
    append(')')
  }
}
