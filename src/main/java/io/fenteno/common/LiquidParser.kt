package io.fenteno.common

import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.round

/**
 * Shared Liquid template parser.
 *
 * Supports variable interpolation `{{var}}`, filters `{{var | filter: arg}}`,
 * and dot-notation access `{{video.url}}`.
 */
object LiquidParser {

    private const val TAG_START = "{{"
    private const val TAG_END = "}}"
    private const val TAG_START_LENGTH = 2
    private const val TAG_END_LENGTH = 2

    private const val FILTER_SEPARATOR = '|'
    private const val FILTER_ARG_SEPARATOR = ':'

    /**
     * Render a Liquid template string with the given context data.
     *
     * Processes `{{expression}}` blocks, evaluates variables via dot-notation
     * path resolution, and applies filters.
     *
     * @param template the template string containing `{{}}` expressions
     * @param context the data context map for variable resolution
     * @return the rendered template with all expressions replaced
     */
    fun render(template: String, context: Map<String, Any>): String {
        val result = StringBuilder()
        var cursor = 0

        while (cursor < template.length) {
            val startIdx = template.indexOf(TAG_START, cursor)
            if (startIdx == -1) {
                result.append(template.substring(cursor))
                break
            }

            // Append text before the tag
            result.append(template.substring(cursor, startIdx))

            // Searching from past "{{" lets "{{}}" count as an empty tag, which renders as "".
            val endIdx = template.indexOf(TAG_END, startIdx + TAG_START_LENGTH)
            if (endIdx == -1) {
                // No matching end tag, append remainder as-is
                result.append(template.substring(startIdx))
                break
            }

            val expression = template.substring(
                startIdx + TAG_START_LENGTH,
                endIdx
            ).trim()

            // Evaluate the expression and append its output
            val output = evaluateExpression(expression, context)
            result.append(output)

            // Resume scanning right after "}}". The first "}}" after an opening tag always closes
            // it, even one inside a quoted literal.
            cursor = endIdx + TAG_END_LENGTH
        }

        return result.toString()
    }

    /**
     * Evaluate a single Liquid expression: resolve the primary value,
     * then sequentially apply any filters in the chain.
     */
    private fun evaluateExpression(expression: String, context: Map<String, Any>): String {
        val parts = splitByFilterSeparator(expression)
        if (parts.isEmpty()) return ""

        // Resolve the primary value (first part, before any filter)
        var currentValue: String? = evaluateValue(parts[0].trim(), context)

        // Apply each filter in the chain
        for (i in 1 until parts.size) {
            currentValue = applyFilter(parts[i].trim(), currentValue, context)
        }

        // An unresolved variable renders as empty text.
        return currentValue ?: ""
    }

    /**
     * Apply a filter to the current value.
     * Filter syntax: `name` or `name: arg1, arg2`
     */
    private fun applyFilter(
        filterExpr: String,
        currentValue: String?,
        context: Map<String, Any>
    ): String? {
        val colonIdx = indexOfColonOutsideString(filterExpr)
        val filterName: String
        val args: List<String>

        // The colon must be past index 0. A leading colon makes the whole text the filter name,
        // with no arguments.
        if (colonIdx > 0) {
            filterName = filterExpr.substring(0, colonIdx).trim()
            val argsPart = filterExpr.substring(colonIdx + 1).trim()
            args = parseFilterArguments(argsPart, context)
        } else {
            filterName = filterExpr.trim()
            args = emptyList()
        }

        return executeFilter(filterName, currentValue, args)
    }

    /**
     * Execute a named filter on the current value with the given arguments.
     */
    private fun executeFilter(
        name: String,
        value: String?,
        args: List<String>
    ): String? {
        // Filters see null as empty text. Only default and the unknown-name branch look at the raw
        // value.
        val input = value ?: ""

        // Filter names match case-insensitively. Every value is a String here, so the array
        // filters act on characters or pass the text through. An unknown name returns the value
        // untouched, null included, so a later default still sees it as missing.
        return when (name.lowercase()) {
            // String filters
            "upcase" -> input.uppercase()
            "downcase" -> input.lowercase()
            "capitalize" -> capitalize(input)
            "strip" -> input.trim()
            "lstrip" -> input.trimStart()
            "rstrip" -> input.trimEnd()
            "strip_html" -> stripHtml(input)
            "strip_newlines" -> input.replace("\n", "").replace("\r", "")
            "escape" -> escapeHtml(input)
            "escape_once" -> escapeHtmlOnce(input)
            "url_encode" -> urlEncode(input)
            "url_decode" -> urlDecode(input)
            "size" -> input.length.toString()
            "reverse" -> input.reversed()
            "truncate" -> filterTruncate(input, args.getOrNull(0), args.getOrNull(1))
            "truncatewords" -> filterTruncateWords(input, args.getOrNull(0), args.getOrNull(1))
            "replace" -> {
                val search = args.getOrNull(0) ?: ""
                val replace = args.getOrNull(1) ?: ""
                input.replace(search, replace)
            }
            "replace_first" -> {
                val search = args.getOrNull(0) ?: ""
                val replace = args.getOrNull(1) ?: ""
                input.replaceFirst(search, replace)
            }
            "replace_last" -> {
                val search = args.getOrNull(0) ?: ""
                val replace = args.getOrNull(1) ?: ""
                replaceLast(input, search, replace)
            }
            "remove" -> {
                val search = args.getOrNull(0) ?: ""
                input.replace(search, "")
            }
            "remove_first" -> {
                val search = args.getOrNull(0) ?: ""
                input.replaceFirst(search, "")
            }
            "remove_last" -> {
                val search = args.getOrNull(0) ?: ""
                removeLast(input, search)
            }
            "append" -> input + (args.getOrNull(0) ?: "")
            "prepend" -> (args.getOrNull(0) ?: "") + input
            "newline_to_br" -> input.replace("\r\n", "<br>").replace("\n", "<br>")
            "concat" -> {
                val concatArgs = args.joinToString("")
                input + concatArgs
            }

            // Numeric filters
            "plus" -> filterPlus(input, args.getOrNull(0))
            "minus" -> filterMinus(input, args.getOrNull(0))
            "times" -> filterTimes(input, args.getOrNull(0))
            "divided_by" -> filterDividedBy(input, args.getOrNull(0))
            "modulo" -> filterModulo(input, args.getOrNull(0))
            "abs" -> filterAbs(input)
            "ceil" -> filterCeil(input)
            "floor" -> filterFloor(input)
            "round" -> filterRound(input, args.getOrNull(0))
            "at_least" -> filterAtLeast(input, args.getOrNull(0))
            "at_most" -> filterAtMost(input, args.getOrNull(0))

            // Array filters
            "first" -> input.firstOrNull()?.toString() ?: ""
            "last" -> input.lastOrNull()?.toString() ?: ""
            "sort" -> input // pass-through for string
            "sort_natural" -> input
            "uniq" -> input // pass-through
            "compact" -> input
            "map" -> input
            "where" -> input
            "sum" -> input
            "join" -> input
            "split" -> input
            "slice" -> filterSlice(input, args.getOrNull(0), args.getOrNull(1))

            // Default filter
            "default" -> {
                // This checks the raw value, not input, so both an unresolved variable (null) and
                // an empty string fall back to the first argument.
                if (value.isNullOrEmpty()) {
                    args.getOrNull(0) ?: ""
                } else {
                    value
                }
            }

            // Date filters
            "date" -> filterDate(input, args.getOrNull(0))

            // Unknown filter: pass through unchanged
            else -> value
        }
    }

    // -- String filter implementations --

    private fun capitalize(input: String): String {
        if (input.isEmpty()) return input
        // For a single character, String.uppercase can lengthen it, e.g. "ß" becomes "SS", which
        // uppercaseChar below would leave as is.
        if (input.length == 1) return input.uppercase()
        return input.replaceFirstChar { it.uppercaseChar() }
    }

    private fun stripHtml(input: String): String {
        // Removes everything from a "<" to the next ">". An unmatched "<" stays.
        return input.replace(Regex("<[^>]*>"), "")
    }

    private fun escapeHtml(input: String): String {
        // "&" must be replaced first, otherwise the ampersands of the entities added below would
        // be escaped again.
        return input
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
    }

    /**
     * Decoding before encoding keeps existing entities from doubling: "&lt;b&gt; & c" becomes
     * "&lt;b&gt; &amp; c".
     */
    private fun escapeHtmlOnce(input: String): String {
        // Unescape existing entities first, then escape
        return escapeHtml(
            input
                .replace("&amp;", "&")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
        )
    }

    private fun urlEncode(input: String): String {
        // This uses form encoding, so spaces become "+" rather than "%20".
        return URLEncoder.encode(input, "UTF-8")
    }

    private fun urlDecode(input: String): String {
        return try {
            // Malformed percent sequences make URLDecoder throw. The input is then kept as is.
            URLDecoder.decode(input, "UTF-8")
        } catch (e: Exception) {
            input
        }
    }

    private fun replaceLast(input: String, search: String, replacement: String): String {
        val idx = input.lastIndexOf(search)
        return if (idx >= 0) {
            input.substring(0, idx) + replacement + input.substring(idx + search.length)
        } else {
            input
        }
    }

    private fun removeLast(input: String, search: String): String {
        val idx = input.lastIndexOf(search)
        return if (idx >= 0) {
            input.substring(0, idx) + input.substring(idx + search.length)
        } else {
            input
        }
    }

    // -- Numeric filter implementations --

    private fun filterPlus(input: String, operand: String?): String {
        // If either side fails to parse as a number, the input is left unchanged. "5" plus "2.5"
        // gives "7.5".
        val a = input.toDoubleOrNull() ?: return input
        val b = operand?.toDoubleOrNull() ?: return input
        return formatNumber(a + b)
    }

    private fun filterMinus(input: String, operand: String?): String {
        val a = input.toDoubleOrNull() ?: return input
        val b = operand?.toDoubleOrNull() ?: return input
        return formatNumber(a - b)
    }

    private fun filterTimes(input: String, operand: String?): String {
        val a = input.toDoubleOrNull() ?: return input
        val b = operand?.toDoubleOrNull() ?: return input
        return formatNumber(a * b)
    }

    private fun filterDividedBy(input: String, operand: String?): String {
        val a = input.toDoubleOrNull() ?: return input
        val b = operand?.toDoubleOrNull() ?: return input
        // Division is floating point, so 7 divided by 2 gives "3.5". A zero divisor leaves the
        // input unchanged.
        if (b == 0.0) return input
        return formatNumber(a / b)
    }

    private fun filterModulo(input: String, operand: String?): String {
        val a = input.toDoubleOrNull() ?: return input
        val b = operand?.toDoubleOrNull() ?: return input
        if (b == 0.0) return input
        // Kotlin's % keeps the sign of the dividend: -7 modulo 3 gives "-1".
        return formatNumber(a % b)
    }

    private fun filterAbs(input: String): String {
        val value = input.toDoubleOrNull() ?: return input
        return formatNumber(kotlin.math.abs(value))
    }

    private fun filterCeil(input: String): String {
        val value = input.toDoubleOrNull() ?: return input
        return formatNumber(ceil(value))
    }

    private fun filterFloor(input: String): String {
        val value = input.toDoubleOrNull() ?: return input
        return formatNumber(floor(value))
    }

    private fun filterRound(input: String, precision: String?): String {
        val value = input.toDoubleOrNull() ?: return input
        val decimals = precision?.toIntOrNull() ?: 0
        if (decimals <= 0) {
            return formatNumber(round(value))
        }
        var factor = 1.0
        // Builds 10^decimals by repeated multiplication. For example, 3.14159 at 2 decimals
        // becomes 314.159, rounds to 314, then gives 3.14. kotlin.math.round sends ties to the
        // even neighbour, so 2.5 with no precision gives "2".
        repeat(decimals) { factor *= 10.0 }
        return formatNumber(round(value * factor) / factor)
    }

    private fun filterAtLeast(input: String, min: String?): String {
        val a = input.toDoubleOrNull() ?: return input
        val b = min?.toDoubleOrNull() ?: return input
        return formatNumber(maxOf(a, b))
    }

    private fun filterAtMost(input: String, max: String?): String {
        val a = input.toDoubleOrNull() ?: return input
        val b = max?.toDoubleOrNull() ?: return input
        return formatNumber(minOf(a, b))
    }

    private fun filterSlice(input: String, offset: String?, length: String?): String {
        var start = offset?.toIntOrNull() ?: 0
        val len = length?.toIntOrNull()?.coerceAtLeast(0)

        // Handle negative offset (from end)
        if (start < 0) {
            // A negative offset counts from the end and clamps at 0. For "hello" with -2 the start
            // is 3, giving "l" without a length and "lo" with length 2.
            start = maxOf(0, input.length + start)
        }

        return if (len != null) {
            val end = minOf(input.length, start + len)
            input.substring(start.coerceIn(0, input.length), end.coerceIn(0, input.length))
        } else {
            // Without a length, only one character is returned.
            if (start >= input.length) "" else input[start].toString()
        }
    }

    /**
     * Format a double to a clean string representation.
     * Removes trailing ".0" for whole numbers.
     */
    private fun formatNumber(value: Double): String {
        // Whole numbers print without a fraction: 3.0 gives "3", and 1e10 gives "10000000000"
        // through the Long branch, while 2.5 stays "2.5". NaN and the infinities fail the % 1.0
        // test and print as "NaN" or "Infinity".
        return if (value % 1.0 == 0.0 && value <= Int.MAX_VALUE && value >= Int.MIN_VALUE) {
            value.toInt().toString()
        } else if (value % 1.0 == 0.0) {
            value.toLong().toString()
        } else {
            value.toString()
        }
    }

    // -- Truncate filter --

    private fun filterTruncate(input: String, lengthArg: String?, ellipsis: String?): String {
        val maxLength = lengthArg?.toIntOrNull() ?: 50
        val ellipsisText = ellipsis ?: "..."

        if (input.length <= maxLength) return input

        // The ellipsis counts toward the limit: "Hello world" truncated to 8 gives "Hello..." (5
        // characters plus 3). When the ellipsis is at least as long as the limit, only the
        // ellipsis is returned.
        val truncateAt = maxOf(0, maxLength - ellipsisText.length)
        return input.take(truncateAt) + ellipsisText
    }

    // -- TruncateWords filter --

    private fun filterTruncateWords(input: String, countArg: String?, ellipsis: String?): String {
        val wordCount = (countArg?.toIntOrNull() ?: 15).coerceAtLeast(0)
        val ellipsisText = ellipsis ?: "..."

        // Runs of whitespace separate words, and leading whitespace yields an empty first word
        // that still counts. Kept words are rejoined with single spaces, so "a b  c d" cut to 2
        // words gives "a b...". Text within the limit keeps its original spacing.
        val words = input.split(Regex("\\s+"))
        if (words.size <= wordCount) return input

        return words.take(wordCount).joinToString(" ") + ellipsisText
    }

    // -- Date filter --

    private fun filterDate(input: String, format: String?): String {
        // Without a format argument the input is returned. Only epoch milliseconds are formatted,
        // in UTC with the default locale's names, so "0" with "yyyy" gives "1970". Any other text,
        // or a pattern SimpleDateFormat rejects, returns the input.
        val dateFormat = format ?: return input

        return try {
            // Try to parse as epoch milliseconds
            val epochMs = input.toLongOrNull()
            if (epochMs != null) {
                val date = Date(epochMs)
                val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                simpleDateFormat.format(date)
            } else {
                // Return the input unchanged if we can't parse it
                input
            }
        } catch (e: IllegalArgumentException) {
            input
        }
    }

    // -- Argument parsing --

    /**
     * Parse filter arguments, splitting by commas but respecting quoted strings.
     * Each argument is either a quoted string literal or a variable reference.
     */
    private fun parseFilterArguments(argsPart: String, context: Map<String, Any>): List<String> {
        val args = mutableListOf<String>()
        val current = StringBuilder()
        var inQuotes = false
        var escaped = false

        for (char in argsPart) {
            when {
                // The backslash and the escaped character both stay in the text so
                // parseStringLiteral can unescape them later. An escaped quote or comma neither
                // toggles quoting nor splits.
                escaped -> {
                    current.append(char)
                    escaped = false
                }
                char == '\\' -> {
                    current.append(char)
                    escaped = true
                }
                char == '"' -> {
                    current.append(char)
                    inQuotes = !inQuotes
                }
                char == ',' && !inQuotes -> {
                    args.add(resolveArgument(current.toString().trim(), context))
                    current.clear()
                }
                else -> {
                    current.append(char)
                }
            }
        }

        // Add the last argument
        if (current.isNotEmpty()) {
            args.add(resolveArgument(current.toString().trim(), context))
        }

        return args
    }

    /**
     * Resolve a single filter argument:
     * - If it's a quoted string literal, strip quotes and unescape
     * - If it's a number, return as-is
     * - Otherwise, treat it as a variable reference and resolve from context
     */
    private fun resolveArgument(arg: String, context: Map<String, Any>): String {
        // Quoted string literal
        if (arg.startsWith("\"")) {
            return parseStringLiteral(arg)
        }

        // Numeric literal - pass through
        if (arg.toIntOrNull() != null || arg.toDoubleOrNull() != null) {
            return arg
        }

        // Variable reference - resolve from context
        if (arg.isNotEmpty()) {
            val resolved = resolvePath(context, arg)
            return resolved?.toString() ?: ""
        }

        return ""
    }

    // -- Variable resolution --

    /**
     * Evaluate a raw value string:
     * - If it starts with `"` it's a string literal (strip quotes, unescape)
     * - If it's a number, return as-is
     * - Otherwise resolve as a dot-path variable from context
     */
    private fun evaluateValue(value: String, context: Map<String, Any>): String? {
        val trimmed = value.trim()

        // String literal
        if (trimmed.startsWith("\"")) {
            return parseStringLiteral(trimmed)
        }

        // Numeric literal
        if (trimmed.isEmpty()) return null
        if (trimmed.toIntOrNull() != null || trimmed.toDoubleOrNull() != null) {
            return trimmed
        }

        // Dot-path variable resolution
        val resolved = resolvePath(context, trimmed)
        return resolved?.toString()
    }

    /**
     * Parse a quoted string literal: strip quotes and handle escape sequences.
     * Supports: \" \\ \n \r \t
     */
    private fun parseStringLiteral(literal: String): String {
        val trimmed = literal.trim()
        // Text that does not open with a quote is returned as given.
        if (!trimmed.startsWith("\"")) return literal

        val result = StringBuilder()
        var index = 1 // skip opening quote
        var escaped = false

        while (index < trimmed.length) {
            val char = trimmed[index]
            when {
                escaped -> {
                    when (char) {
                        '"' -> result.append('"')
                        '\\' -> result.append('\\')
                        'n' -> result.append('\n')
                        'r' -> result.append('\r')
                        't' -> result.append('\t')
                        else -> result.append(char)
                    }
                    escaped = false
                }
                char == '\\' -> escaped = true
                // The first unescaped quote ends the literal and anything after it is dropped, so
                // "ab"cd yields ab.
                char == '"' -> return result.toString() // end of string
                else -> result.append(char)
            }
            index++
        }

        // No closing quote found
        return result.toString()
    }

    /**
     * Resolve a dot-separated path from a nested map context.
     * E.g., "video.url" resolves context["video"]["url"]
     */
    private fun resolvePath(context: Map<String, Any>, path: String): Any? {
        // Empty segments are dropped, so "video..url" matches "video.url". A path made only of
        // dots returns the whole context.
        val parts = path.split('.').map { it.trim() }.filter { it.isNotEmpty() }

        var current: Any? = context

        for (part in parts) {
            // Lookup stops with null as soon as an intermediate value is not a Map.
            current = when (current) {
                is Map<*, *> -> current[part]
                else -> return null
            }
        }

        return current
    }

    // -- Parsing helpers --

    /**
     * Split expression by the filter separator `|`, respecting quoted strings.
     */
    private fun splitByFilterSeparator(expression: String): List<String> {
        val parts = mutableListOf<String>()
        val current = StringBuilder()
        var inQuotes = false
        var escaped = false

        for (char in expression) {
            when {
                escaped -> {
                    current.append(char)
                    escaped = false
                }
                char == '\\' -> {
                    current.append(char)
                    escaped = true
                }
                char == '"' -> {
                    current.append(char)
                    inQuotes = !inQuotes
                }
                // A "|" inside a quoted literal stays part of the current segment.
                char == FILTER_SEPARATOR && !inQuotes -> {
                    parts.add(current.toString())
                    current.clear()
                }
                else -> {
                    current.append(char)
                }
            }
        }

        parts.add(current.toString())
        return parts
    }

    /**
     * Find the index of the first colon `:` that is outside quoted strings.
     * Returns -1 if no such colon exists.
     */
    private fun indexOfColonOutsideString(text: String): Int {
        var inQuotes = false
        var escaped = false

        for (i in text.indices) {
            val char = text[i]
            when {
                escaped -> {
                    escaped = false
                }
                char == '\\' -> {
                    escaped = true
                }
                char == '"' -> {
                    inQuotes = !inQuotes
                }
                // Colons inside quoted arguments are skipped, so only the first unquoted one
                // separates the name from the arguments.
                char == FILTER_ARG_SEPARATOR && !inQuotes -> {
                    return i
                }
            }
        }

        return -1
    }
}
