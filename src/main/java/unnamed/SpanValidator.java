/*
 * Checks that a span is positive and returns it widened to long; a zero or negative span goes to
 * ArgumentChecks.checkArgument with the message.
 */
package unnamed;

public final class SpanValidator {

    public static final long validateSpan(int span) {
        boolean condition;
        if (span > 0) {
            condition = true;
        } else {
            condition = false;
        }
        if (condition) {
        } else {
            String message = "The span value should be higher than 0";
            ArgumentChecks.checkArgument(message.toString());
        }
        return span;
    }
}
