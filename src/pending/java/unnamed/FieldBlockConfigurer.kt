/*
 * Fills a semantics builder: focused state, a focus action wrapping onFocusChange, an
 * AccessibilityAction with SemanticsRole(0) under PopularDashboards, and the valid mark only when
 * hasError is false.
 */
package unnamed

class FieldBlockConfigurer(
    val isFocused: Boolean,
    val hasError: Boolean,
    val onFocusChange: () -> Unit
) : (DialogBuilder) -> Unit {

    override fun invoke(builder: DialogBuilder) {
        SemanticsProps.setFocused(builder, isFocused)
        SemanticsProps.setFocusAction(builder, null, BooleanActionWrapper(onFocusChange))
        val role = SemanticsRole(0)
        builder.put(SemanticsKeys.PopularDashboards, AccessibilityAction(null, role))
        if (!hasError) {
            SemanticsProps.markValid(builder)
        }
    }
}
