/*
 * Finds, or checks for, the adapter registered for a given message class.
 */
package unnamed;

public interface AdapterRegistry {
  MessageInfo2 findAdapter(Class<?> messageType);

  boolean hasAdapter(Class<?> messageType);
}
