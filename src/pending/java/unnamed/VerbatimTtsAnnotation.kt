package unnamed

/**
 * Marks text that text-to-speech must read as written.
 */
data class VerbatimTtsAnnotation(

    /** Verbatim text-to-speech (TTS) string for the annotated string. */
    val verbatim: String
) : TtsAnnotation()
