/*
 * Forwards a player event to the fragment's media picker controller. It launches a coroutine on
 * the controller's dispatcher, carrying a LinkClickLambda built from the position, the event data
 * and a ForwardedEvent that bundles every argument. No coroutine is launched while the fragment
 * has no controller.
 */
package unnamed;

public final class PlayerEventForwarder implements PlayerEventListener {
    public PlayerEventForwarder(AttachmentFragment fragment) {
        this.fragment = fragment;
    }

    public final AttachmentFragment fragment;

    @Override
    public final void onEvent(String position, EventData eventData, boolean flag, EventCallback callback) {
        // Calling a method on both arguments makes a null position or callback fail here.
        position.getClass();
        callback.getClass();
        AttachmentFragment fragment = this.fragment;
        MediaPickerController viewModel = fragment.mediaPickerController;
        if (viewModel == null) {
            int level = LogConfig.level;
        }
        if (viewModel != null) {
            ForwardedEvent forwarded = new ForwardedEvent(eventData, fragment, position, flag, callback);
            CoroutineLauncher3.launch(viewModel.dispatcher, null, null, new LinkClickLambda(position, forwarded, eventData, null), 3);
        }
    }
}
