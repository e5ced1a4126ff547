/*
 * Generic one-way conversion from an input of type F to a result of type T.
 */
package unnamed;

public interface Converter3<F, T> {
    T apply(F input);

    @Override
    boolean equals(Object input);
}
