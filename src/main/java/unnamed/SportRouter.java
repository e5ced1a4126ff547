/*
 * Stores the given BaseContext in the navigator field and does nothing else.
 */
package unnamed;

public final class SportRouter {
    public final BaseContext navigator;
    public SportRouter(BaseContext baseContext) {
        navigator = baseContext;
    }


}
