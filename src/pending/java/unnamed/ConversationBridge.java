/*
 * Deprecated contract to rewrite an action result and to handle an action request with its call.
 */
package unnamed;

@kotlin.Deprecated
public interface ConversationBridge {
    ActionResult2 transform(ActionResult2 result);

    Object handleAction(ActionRequest request, ActionCall call);
}
