/*
 * Decoder built over a set of string keys, which getClass checks for null before storing.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class StringSetHolder extends AbstractDecoder {

  public final Set<String> keys;
    public StringSetHolder(Set<String> keySet, Bundle bundle,
                           String prefix) {
          super(0);
          keySet.getClass();
          this.keys = keySet;
    }
}
