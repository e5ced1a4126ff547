/*
 * Holds one public static, mutable reference of its own type. The class never assigns it.
 */
package unnamed;

public final class SingletonHolder {

    public static SingletonHolder instance;

}
