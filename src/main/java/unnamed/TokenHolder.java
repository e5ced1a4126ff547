/*
 * A contract for objects that expose a string token that can be read and replaced.
 */
package unnamed;

public interface TokenHolder {
    String getToken();

    void setToken(String str);
}
