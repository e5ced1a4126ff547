/*
 * Exposes an integer number through a single getter.
 */
package unnamed;

public interface Numbered {
    int getNumber();
}
