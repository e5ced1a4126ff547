package unnamed;

/**
 * Combines four callback interfaces into one base type without declaring anything itself.
 */
public abstract class CompositeCallbackBase implements ClickHandler, ActivityCallbacks.Listener, ViewModelScreenLambda.Callback, Hook
{
}
