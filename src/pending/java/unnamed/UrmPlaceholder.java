/*
 * Declares an empty BaseModel subclass that adds no fields or behaviour.
 */
package unnamed;

public final class UrmPlaceholder extends BaseModel {
}
