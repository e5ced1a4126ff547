/*
 * Renders a multi-field form as an Android frame layout and rebuilds it on each state update.
 * update applies the caller's change to formState, tints the progress container border with a
 * translucent primary color, clears every field view and id, then adds fields through addField.
 * Each addField call creates one field view, wires its keyboard action and the submit button, and
 * rewrites the progress text. allFieldsValid and the companion helpers let other code validate
 * fields, add a field or move focus.
 */
package unnamed

import android.content.Context
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.util.stream.Collectors
import zendesk.ui.android.common.button.ButtonView
import zendesk.ui.android.conversation.form.DisplayedField

internal class FormFieldsView<T> constructor(context: Context) : FrameLayout(context, null, 0, 0), StateUpdater {
    private val formContainer: LinearLayout
    private val submitButton: ButtonView
    private val progressContainer: LinearLayout
    private val progressText: TextView
    /**
     * Each update call replaces this with the caller's function applied to the previous value, so
     * changes build on the earlier state.
     */
    private var formState: FormRendering<T> = FormRendering<T>(0)

    // Ids of the current field renderings
    private val fieldIds: ArrayList<Any?> = ArrayList()
    /**
     * Field views in the order addField appended them. addField reads positions in this list to
     * find fields already present.
     */
    private val fieldViews: ArrayList<SessionHolder> = ArrayList()
    private var formBorderAlpha = 0f

    init {
        View.inflate(getContext(), R.layout.zde_field_view_form, this)

        formContainer = findViewById(R.id.formContainer)
        submitButton = findViewById(R.id.submitButton)
        progressContainer = findViewById(R.id.progressContainer)
        progressText = findViewById(R.id.progressText)
    }

    private fun getTheFormBorderAlpha() {
        val tempAlpha = TypedValue()
        getResources()!!.getValue(R.dimen.zde_field_form_border_alpha, tempAlpha, true)
        formBorderAlpha = tempAlpha.getFloat()
    }

    override fun update(update: (FormRendering<T>) -> FormRendering<T>) {
        formState = update.invoke(formState)

        submitButton!!.a(FormButtonUpdate(this, 1))

        // The alpha is read again on each update and applied to the theme's primary color to give
        // the progress container its translucent border.
        getTheFormBorderAlpha()
        val colorBorder =
            ColorUtils.resolveColor(getContext(), R.attr.colorPrimary)
        val formBorderColor = ColorUtils.withAlpha(
            formBorderAlpha,
            colorBorder
        )
        EditTextUtils.setFocusable(
            group = (progressContainer)!!,
            cornersColor = formBorderColor,
            bottomPadding = 0f,
            flags = formState.state.getFieldCount(),
            maxLines = 6
        )
        // The form is rebuilt from scratch. Container children, field views and ids are cleared
        // together so they stay in step.
        formContainer!!.removeAllViews()
        fieldViews.clear()
        fieldIds.clear()
        val ids = formState.fieldRenderings.map { fieldViewStateRendering -> fieldViewStateRendering.id }
        fieldIds.addAll(ids)

        // True only when the displayed form for the current formId has at least one field and the
        // state reports no app-managed fields. A missing form or an empty field map gives false.
        val isInProgress =
            (formState.mapOfDisplayedForm.get(formState.formId)?.fields?.isNotEmpty() == true) && !formState.state.getHasAppManagedFields()
        if (isInProgress) {
            // Fields come from every displayed form with a matching formId. Each field is placed
            // at the index held in its b value, and the total is the number of field renderings.
            for (entry in formState.mapOfDisplayedForm.entries) {
                if (entry.value.formId == formState.formId) {
                    for (entryField in entry.value.fields.entries) {
                        addField(
                            entryField.value.b,
                            entryField.value,
                            formState.fieldRenderings.size
                        )
                    }
                }
            }
            for (sessionHolder: SessionHolder? in fieldViews) {
                sessionHolder!!.validate(sessionHolder.field.id, false)
            }
        } else {
            addField(0, null, formState.fieldRenderings.size)
        }

        // The label of the last added field is announced for accessibility. Nothing is announced
        // when there is no field view or no label.
        val focusedField = fieldViews.lastOrNull()
        val label = focusedField?.findViewById<TextView>(R.id.formFieldLabel)
        label?.let { a11yLabel ->
            AccessibilityUtils.announceIfAccessible(context, a11yLabel)
        }
    }

    /**
     * Adds one field view at index, then updates the submit button and the progress text. With
     * totalFields 3 and index 2, currentIndex is 3, the field is the last one, and the progress
     * string gets 3 and 3.
     */
    fun addField(index: Int, displayedField: DisplayedField?, totalFields: Int) {
        val fieldAlreadyPresent = fieldViews.getOrNull(index) != null
        // Nothing is added when fieldViews already holds an entry at position index, or when index
        // is not below totalFields.
        if (!fieldAlreadyPresent && index < totalFields) {
            val currentIndex = index + 1
            val isLastField = index == totalFields - 1
            val sessionHolder = SessionHolder(context)
            sessionHolder.update(
                FieldRenderingUpdate(this, index, displayedField, currentIndex, isLastField, totalFields)
            )
            fieldViews.add(sessionHolder)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.bottomMargin = resources.getDimensionPixelSize(R.dimen.zde_spacing_medium)
            formContainer!!.addView(sessionHolder, params)
            val doneActionListener = DoneActionListener(
                this, currentIndex, displayedField, totalFields
            )
            // Looks up the view at position index. Unless its edit text is a filter input, that
            // edit text gets a Next action through a listener that holds doneActionListener.
            fieldViews.getOrNull(index)
                ?.let { nonNullSessionHolder ->
                    val filterView = nonNullSessionHolder
                        .findViewById<EditText>(R.id.formFieldEditText)
                    if (filterView != null &&
                        filterView.inputType != InputType.TYPE_TEXT_VARIATION_FILTER
                    ) {
                        filterView.imeOptions = EditorInfo.IME_ACTION_NEXT
                        filterView.setOnEditorActionListener(
                            NextFieldEditorActionListener(
                                this, doneActionListener
                            )
                        )
                    }
                }
            submitButton!!.a(
                ValueSupplier(0, this, doneActionListener)
            )
            // Only the last field switches its keyboard action to Send and takes a
            // SearchActionListener.
            if (isLastField) {
                submitButton!!.a(ItemView(this, 1))
                val editText = fieldViews.last()
                    .findViewById<EditText>(R.id.formFieldEditText)
                editText.imeOptions = EditorInfo.IME_ACTION_SEND
                val doneOnKeyboardPressedListener =
                    SearchActionListener(this)
                editText.setOnEditorActionListener(doneOnKeyboardPressedListener)
            }
            val textAlpha = ColorUtils.withAlpha(
                0.65f,
                formState.state.textColor
            )
            progressText!!.setTextColor(textAlpha)
            progressText!!.setText(
                getResources()!!.getString(
                    R.string.zui_cell_form_progress_container_text,
                    currentIndex,
                    totalFields
                )
            )
        }
    }

    /**
     * True when every field view passes validation. The filter calls validate on each view, so all
     * fields are checked, and an empty list gives true.
     */
    fun allFieldsValid(): Boolean {
        return fieldViews
            .stream()
            .filter { item: SessionHolder? ->
                item!!.validate(
                    item.field.id,
                    false
                )
            }
            .collect(
                Collectors.toList<SessionHolder?>()
            ).containsAll(fieldViews)
    }

    companion object {
        @JvmStatic
        fun addEmptyField(formFieldsView: FormFieldsView<*>, index: Int, totalFields: Int) {
            formFieldsView.addField(index, null, totalFields)
        }

        // Focuses the field's input, waiting for window focus when the window has none yet
        @JvmStatic
        fun focusEditText(sessionHolder: SessionHolder) {
            val editText = sessionHolder.findViewById<EditText>(R.id.formFieldEditText)
            if (editText != null) {
                editText.requestFocus()
                if (editText.hasWindowFocus()) {
                    if (editText.isFocused) {
                        // Posted, so the task runs later on the view's message queue, and only
                        // when the focus request actually took effect.
                        editText.post(EditTextFocusTask(editText))
                    }
                } else {
                    editText.viewTreeObserver.addOnWindowFocusChangeListener(EditTextWindowFocusListener(editText))
                }
            }
        }
    }
}
