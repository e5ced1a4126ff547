/*
 * Holds one selectable option; its toString prints the name SelectOption.
 */
package unnamed

data class SelectOption2(
    val id: String,
    val label: String,
    val textColor: Int,
) {
    override fun toString(): String = "SelectOption(id=$id, label=$label, textColor=$textColor)"
}
