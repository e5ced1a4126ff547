/*
 * Declares how a ScreenModel is built from route parameters, input state and a parse result.
 */
package unnamed;

public interface ScreenFactory {
    ScreenModel createScreen(RouteSpec.Params routeParams, InputState inputState, ParseResult parseResult);
}
