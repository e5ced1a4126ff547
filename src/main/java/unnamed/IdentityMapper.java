package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;

/**
 * The default Mapper2: shows the text unchanged, with offsets mapped one to one.
 */
public final class IdentityMapper implements Mapper2 {
    @Override
    public TransformedText map(AnnotatedString text) {
        return new TransformedText(text, OffsetMapping.Companion.getIdentity());
    }
}
