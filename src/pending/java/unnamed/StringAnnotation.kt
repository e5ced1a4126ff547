/*
 * Inline String wrapper used as a ResultPair annotation value.
 */
package unnamed

@JvmInline
public value class StringAnnotation(public val value: String) : ResultPair.AnnotationValue {
    public override fun toString(): String = MessageFormatter3.join(')', "StringAnnotation(value=", value)
}
