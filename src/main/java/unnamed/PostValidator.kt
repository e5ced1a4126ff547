package unnamed

import com.jalrilia.training.R

/**
 * Checks the length of a text the user typed (a nickname, a bio) against the range it must be in.
 */
class PostValidator {
    /** The error to show for [text], or null when its length is within [range] (both ends in). */
    fun validate(text: String, range: IntRange): TextResource? =
        if (text.length in range) {
            null
        } else {
            TextResource.StringResource(R.string.community_text_length_error, listOf(range.first, range.last))
        }
}
