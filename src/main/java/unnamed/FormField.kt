/*
 * Models three kinds of form field as one sealed serializable hierarchy; each subclass fixes the
 * shared type string to the same word as its own serial name and adds one payload field.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class FormField(
    @SerialName("sendFieldResponseType") val type: String
) {
    @Serializable
    @SerialName("text")
    data class TextField(
        @SerialName("_id") val id: String,
        val name: String,
        val label: String,
        val text: String
    ) : FormField("text") {
        /**
         * Replaces the data-class default so output begins with Text rather than TextField; the
         * other two variants follow the same pattern.
         */
        override fun toString(): String = "Text(id=$id, name=$name, label=$label, text=$text)"
    }

    @Serializable
    @SerialName("email")
    data class EmailField(
        @SerialName("_id") val id: String,
        val name: String,
        val label: String,
        val email: String
    ) : FormField("email") {
        override fun toString(): String = "Email(id=$id, name=$name, label=$label, email=$email)"
    }

    @Serializable
    @SerialName("select")
    data class SelectField(
        @SerialName("_id") val id: String,
        val name: String,
        val label: String,
        val select: List<SendFieldSelectDto>
    ) : FormField("select") {
        override fun toString(): String = "Select(id=$id, name=$name, label=$label, select=$select)"
    }
}
