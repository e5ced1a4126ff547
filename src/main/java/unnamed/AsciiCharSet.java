/*
 * Holds an ASCII character set as a BitSet indexed by code point, filled through a Builder.
 */
package unnamed;

import java.util.BitSet;

public final class AsciiCharSet implements CharSetBase {

  public final BitSet bits;

  public static final class Builder {

    public final BitSet bits;

    public Builder(BitSet bits) {
      this.bits = bits;
    }

    public void add(char c) {
      // Code points above 0x7F are reported and not set, so indices stay within 0 to 127.
      if (c > 0x7F) {
        ArgumentChecks.checkArgument("Can only match ASCII characters");
        return;
      }
      bits.set(c);
    }

    public void addRange(char left, char right) {
      for (char c = left; c <= right; c++) {
        add(c);
      }
    }
  }

  public AsciiCharSet(Builder builder) {
    this.bits = builder.bits;
  }

  public static Builder create() {
    return new Builder(new BitSet());
  }

  public Builder copy() {
    // Cloning the BitSet keeps the new builder's edits out of this set.
    return new Builder((BitSet) bits.clone());
  }
}
