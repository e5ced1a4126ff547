package unnamed

/**
 * Holds transformed text together with its offset mapping.
 */
data class TransformedText(
     val text: da0,
     val offsetMapping: nsf
)
