package unnamed;

/** Common type of the character sets (AsciiCharSet). */
public interface CharSetBase {
}
