/*
 * Exposes a shared function value that builds a LabelValue from a title and a value.
 */
package unnamed

class LabelValueConstructorRef {
    companion object {
        @JvmField
        val CONSTRUCTOR_REF: (String, String) -> LabelValue = { title, value ->
            LabelValue(title, value)
        }
    }
}
