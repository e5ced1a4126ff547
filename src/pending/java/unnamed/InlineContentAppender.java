/*
 * Appends an inline-content placeholder to an annotated string builder, wrapping the alternate
 * text in an annotation that carries the inline-content tag and the given id.
 */
package unnamed;

public final class InlineContentAppender {
    public static final void appendInlineContent(ResultPair.Builder builder, String id, String alternateText) {
        // Empty alternate text is passed to Preconditions7.check with an explanatory message.
        if (alternateText.length() <= 0) {
            Preconditions7.check("alternateText can't be an empty string.");
        }
        builder.addStringAnnotation("androidx.compose.foundation.text.inlineContent", id);
        builder.addText(alternateText);
        // pop closes the annotation, so later text is not tagged.
        builder.pop();
    }
}
