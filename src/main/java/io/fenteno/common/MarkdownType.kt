package io.fenteno.common

/**
 * Markdown formatting patterns and the length of the delimiters around their content.
 */
enum class MarkdownType(val regex: String, val tagLength: Int) {
    LINK("\\[([^\\]]*)\\]\\(([^)]*)\\)", 0),
    BOLD("(?<!\\\\)\\*\\*(.*?)\\*\\*", 2),  // ** abc **, excluding escaped **
    /**
     * An escaped "\*" may sit inside the content, and a '*' next to another '*' never opens or
     * closes.
     */
    ITALIC("(?<!\\\\)\\*(?!\\*)((?:\\\\\\*|[^*])*)\\*(?!\\*)", 1), // * abc * but not inside **
    STRIKETHROUGH("(?<!\\\\)~~(.*?)~~", 2) // ~~ abc ~~, excluding escaped ~~
}
