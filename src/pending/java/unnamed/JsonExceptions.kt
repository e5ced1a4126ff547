/*
 * Builds messages and exceptions for JSON encoding and parsing errors, and holds small helpers for
 * running SQL and evaluating a float spec. nonFiniteFloatException takes its text from
 * nonFiniteMessage, while the other builders format their text inline.
 */
package unnamed

import android.database.SQLException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonEncodingException

@Suppress("NOTHING_TO_INLINE")
internal inline fun nonFiniteFloatException(key: String?, number: Number): JsonEncodingException =
    JsonEncodingException(nonFiniteMessage(key, number))

/**
 * The second argument is a hint telling the caller how to allow such keys.
 */
@OptIn(ExperimentalSerializationApi::class)
@Suppress("NOTHING_TO_INLINE")
internal inline fun invalidMapKeyException(keyDescriptor: SerialDescriptor): JsonEncodingException =
    JsonEncodingException(
        "Value of type '${keyDescriptor.serialName}' can't be used in JSON as a key in the map. " +
                "It should have either primitive or enum kind, but its kind is '${keyDescriptor.kind}'",
        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
    )

// Runs the spec's vectorized form from zero with the given value and unwraps the 1D result
fun vectorTarget(spec: FloatSpec, value: Float): Float =
    (spec.vectorized().target(Vector1D(0f), Vector1D(value)) as Vector1D).value

/**
 * Prepares the statement, steps it once, and closes it through use even if the step throws.
 */
fun execSql(connection: SqlConnection, sql: String) {
    connection.prepare(sql).use { it.step() }
}

/**
 * Example: offset 5, message x and path $.a give "Unexpected JSON token at offset 5: x at path:
 * $.a".
 */
fun jsonErrorMessage(message: String, offset: Int, path: String?, hint: String?, input: String?): String {
    val builder = StringBuilder()
    // A negative offset leaves out the position prefix. A blank path or hint is skipped, but any
    // non-null input is appended.
    if (offset >= 0) {
        builder.append("Unexpected JSON token at offset $offset: ")
    }
    builder.append(message)
    if (path != null && !path.isBlank()) {
        builder.append(" at path: ")
        builder.append(path)
    }
    if (hint != null && !hint.isBlank()) {
        builder.append("\n$hint")
    }
    if (input != null) {
        builder.append("\nJSON input: ")
        builder.append(input)
    }
    return builder.toString()
}

fun trailingCommaError(lexer: JsonLexer, entity: String) {
    // Reports the error at position - 1, the character just before the lexer's current position.
    lexer.fail(
        lexer.position - 1,
        "Trailing comma before the end of JSON $entity",
        "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them."
    )
}

// Shortens long input to the 60 characters around the offset, or to its last 60 characters
fun minify(offset: Int, text: CharSequence): CharSequence {
    // Input shorter than 200 characters is returned unchanged.
    if (text.length >= 200) {
        if (offset != -1) {
            // Example: offset 100 in 300 characters keeps indexes 70 to 129 with dots on both
            // sides, while offset 10 starts at 0 with no leading dots.
            val start = offset - 30
            val end = offset + 30
            val prefix = if (start <= 0) "" else "....."
            val suffix = if (end >= text.length) "" else "....."
            return StringBuilder(prefix)
                .append(text.subSequence(start.coerceAtLeast(0), end.coerceAtMost(text.length)).toString())
                .append(suffix)
                .toString()
        }
        // With no offset, the last 60 characters are kept after leading dots.
        val start = text.length - 60
        if (start > 0) {
            return "....." + text.subSequence(start, text.length).toString()
        }
    }
    return text
}

/**
 * A null key gives a plain period; otherwise the key is named before the period.
 */
fun nonFiniteMessage(key: String?, number: Number): String =
    "Unexpected special floating-point value $number" +
            (if (key != null) " with key $key. " else ". ") +
            "By default, non-finite floating point values are prohibited because they do not conform JSON specification."

fun throwSqlError(code: Int, message: String) {
    throw SQLException("Error code: $code, message: $message")
}
