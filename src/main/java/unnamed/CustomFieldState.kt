/*
 * Holds one custom field's enabled flag, name and type, disabled by default.
 */
package unnamed

import com.jalrilia.CustomFieldType

data class CustomFieldState(
    val isEnabled: Boolean = false,
    val fieldName: String = "",
    val fieldType: CustomFieldType = CustomFieldType.TEXT
)
