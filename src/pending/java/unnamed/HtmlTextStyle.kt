package unnamed

/**
 * As a data class, equality and copy depend on linkTextStyle alone.
 */
data class HtmlTextStyle(
    val linkTextStyle: TextSpanStyle
)
