/*
 * Holds one mutable static slot for a shared instance, which starts out null.
 */
package unnamed;

public final class SingletonHolder5 {
    public static SingletonHolder5 instance;
}
