package unnamed

import zendesk.ui.android.conversation.form.DisplayedField

/**
 * A delegate component for defining how a form is rendered to the end user.
 */
data class FormRendering<T>(
    val state: ScreenConfig = ScreenConfig(),
    val fieldRenderings: List<ItemView<T>> = emptyList(),
    val onFormCompleted: (fieds: List<T>) -> Unit = { _ -> },
    val onFormChanged: (fieds: List<T>) -> Unit = {},
    val onFormFocusChanged: (isFocused: Boolean) -> Unit = {},
    val onFormDisplayedFieldsChanged: (displayedField: DisplayedField, message: String) -> Unit = { _, _ -> },
    val mapOfDisplayedForm: Map<String, FormFields> = HashMap(),
    val formId: String = "",
) {
    // Holds a rendering that stays null until it is assigned.
    class Builder<T> {
        var rendering: FormRendering<T>? = null
    }
}
