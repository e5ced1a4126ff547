/*
 * A final subclass of CloseableViewModel that declares no members of its own.
 */
package unnamed;

public final class BaseRioAdapter extends CloseableViewModel {}
