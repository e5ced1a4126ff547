/*
 * A ClassWrapper subclass that adds nothing and only passes the Class to its superclass.
 */
package unnamed;

public final class TypedClassWrapper extends ClassWrapper {
    public TypedClassWrapper(Class cls) {
        super(cls);
    }
}
