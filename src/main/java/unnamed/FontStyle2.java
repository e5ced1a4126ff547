/*
 * Wraps an int style code, with equality and hashing on that code alone; toString maps 0 to
 * Normal, 1 to Italic and any other code, such as 2 or -1, to Invalid.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class FontStyle2 {
  public final int value;

  @Deprecated
  public FontStyle2(int value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
        if (other instanceof FontStyle2) {
                return ((FontStyle2) other).value == this.value;
        }
    else {
        return false;
        }
  }

  @Override
  public final int hashCode() {
    return this.value;
  }

  @Override
  public final String toString() {
      String text;
      if (this.value == 0) {
          text = "Normal";
      } else {
          text = (this.value == 1) ? "Italic" : "Invalid";
      }
    return text;
  }
}
