/*
 * Builds a new ResultSourceModel from the given context and state handler on each call.
 */
package unnamed;

public final class ComponentFactory2 implements ResultProvider {

    public static ResultSourceModel create(BaseContext context, ApplicationStateHandler stateHandler) {
        return new ResultSourceModel(context, stateHandler);
    }
}
