/*
 * Compares two ListWindow values and exposes a delimiter, a prefix character and a length.
 */
package unnamed;

public interface TokenComparator {
    int compare(ListWindow listWindow, ListWindow listWindow2);

    char getDelimiter();

    int getLength();

    char getPrefix();
}
