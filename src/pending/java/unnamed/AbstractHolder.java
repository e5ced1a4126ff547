/*
 * Abstract subclass of cg9 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractHolder extends cg9 {
}
