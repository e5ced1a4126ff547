/*
 * Interface for mapping an AnnotatedString to TransformedText, with one shared IdentityMapper
 * available as Defaults.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;

public interface Mapper2 {

    final class Defaults {
        public static final IdentityMapper INSTANCE = new IdentityMapper();
    }

    TransformedText map(AnnotatedString resultPair);
}
