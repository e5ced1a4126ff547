/*
 * Holds a line of ten "H" characters and a second constant made of two such lines joined by a
 * newline.
 */
package unnamed;

public final class SeparatorsKt {
    public static final String separatorLine = kotlin.text.StringsKt.repeat("H", 10);
    public static final String doubleSeparator = SeparatorsKt.separatorLine + "\n" + SeparatorsKt.separatorLine;
}
