/*
 * Converts objects of a given Class to a String and back again.
 */
package unnamed;

public interface Serializer {
    Object deserialize(Class cls, String str);

    String serialize(Class cls, Object obj);
}
