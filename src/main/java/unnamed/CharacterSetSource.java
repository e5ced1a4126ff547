/*
 * Exposes a set of characters and a factory method for character filters.
 */
package unnamed;

import java.util.Set;

public interface CharacterSetSource {
    Set<Character> getCharacters();

    CharacterFilter create();
}
