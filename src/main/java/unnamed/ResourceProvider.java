/*
 * Interface with one get method that returns a RequestMapper for a string key.
 */
package unnamed;

public interface ResourceProvider {
    RequestMapper get(String str);
}
