/*
 * Fixes TypedListener's type argument to Object and adds no members.
 */
package unnamed;

public interface ObjectCallback extends TypedListener<Object> {
}
