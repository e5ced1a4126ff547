/*
 * Contract for objects that report an integer code through getType.
 */
package unnamed;

public interface HasType {
	int getType();
}
