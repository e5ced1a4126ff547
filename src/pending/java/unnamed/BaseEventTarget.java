/*
 * Abstract EventTarget subclass that declares no members of its own.
 */
package unnamed;

public abstract class BaseEventTarget extends EventTarget {
}
