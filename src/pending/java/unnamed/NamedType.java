/*
 * Pairs a name with an AppSettings type; the constructor takes the type first.
 */
package unnamed;

public final class NamedType {
    public final String name;
    public final AppSettings type;

    public NamedType(AppSettings type, String name) {
        this.name = name;
        this.type = type;
    }
}
