package io.fenteno.common

/**
 * Renderer for the personalized `{{ ... }}` tokens that can appear in strings.
 *
 * The only tokens rendered are the Liquid-namespaced `{{ user.* }}` ones; anything
 * else is left verbatim, checked with string logic before the parser is called:
 *   • Liquid `{{ user.* }}`   → LiquidParser
 *   • any other `{{ ... }}`   → left verbatim
 *   • `{{ user.* }}` base + `| default:` → still rendered
 */
internal object PersonalizedTokenHelper {

    // {{ <expr> }} token, matched lazily up to the first `}}`.
    private val TAG_REGEX = Regex("\\{\\{[\\s\\S]*?\\}\\}")

    /**
     * Only tokens whose root before the first dot is in this set are sent to LiquidParser.
     */
    private val LIQUID_NAMESPACES = setOf("user")

    /** Base token before any top-level pipe, respecting double quotes and backslash escapes. */
    private fun baseTokenBeforePipe(inner: String): String {
        var inQuotes = false
        var escaped = false
        inner.forEachIndexed { i, ch ->
            when {
                // The character after a backslash is consumed here, so an escaped quote or pipe
                // neither toggles quoting nor splits the token.
                escaped -> escaped = false
                ch == '\\' -> escaped = true
                ch == '"' -> inQuotes = !inQuotes
                // A pipe inside quotes is part of an argument. For `user.name | default: "a|b"`
                // the base is `user.name `.
                ch == '|' && !inQuotes -> return inner.substring(0, i)
            }
        }
        return inner
    }

    /**
     * `true` iff the base token (before any top-level `|`) is a Liquid-namespaced
     * path (`user`) with a non-empty key.
     */
    private fun isLiquidNamespaced(inner: String): Boolean {
        val base = baseTokenBeforePipe(inner).trim()
        // For "user.profile.name" the root is "user" and the key is "name". For "user" or "user."
        // the key is empty, so the token is rejected.
        val root = base.substringBefore('.', missingDelimiterValue = base).trim()
        val key = base.substringAfterLast('.', missingDelimiterValue = "").trim()
        return root in LIQUID_NAMESPACES && key.isNotEmpty()
    }

    /**
     * Render personalized tokens in [text]. Plain strings (no `{{`) pass through
     * untouched. `{{ user.* }}` tokens are rendered via [LiquidParser]; every other
     * `{{ ... }}` is left verbatim. Any throw other than a cancellation returns
     * [text] unchanged.
     */
    fun parse(text: String, userAttributesContext: Map<String, Map<String, Any>>): String {
        if (!text.contains("{{")) return text
        return try {
            val out = StringBuilder(text.length)
            var last = 0
            for (m in TAG_REGEX.findAll(text)) {
                // Text between tokens is copied unchanged.
                out.append(text, last, m.range.first)
                val tag = m.value
                // The inner text is trimmed, so the token is rendered as `{{inner}}` with the
                // padding inside the braces removed.
                val inner = tag.substring(2, tag.length - 2).trim()
                out.append(
                    if (isLiquidNamespaced(inner))
                        LiquidParser.render("{{$inner}}", userAttributesContext)
                    else
                        tag
                )
                // range.last is inclusive, so copying resumes just after the closing `}}`.
                last = m.range.last + 1
            }
            out.append(text, last, text.length)
            out.toString()
        } catch (e: java.util.concurrent.CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // swallowed by the catch below.
            throw e
        } catch (t: Throwable) {
            io.fenteno.ext.PLYLogger.e("PersonalizedTokenHelper failed", throwable = t)
            text
        }
    }
}
