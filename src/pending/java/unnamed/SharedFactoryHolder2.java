/*
 * Holds one StateFactory over a DefaultFactory(0), created when the class loads and shared by
 * every reader.
 */
package unnamed;

public final class SharedFactoryHolder2 {
    public static final StateFactory sharedFactory = new StateFactory<>(new DefaultFactory(0));

}
