/*
 * One-argument callback whose mode picks the work. Mode 0, for an attachment fragment, hides the
 * soft keyboard from the focused view. When the given id is not null, it also drops the
 * conversation screen for that id from the container's enabled screens, and it then launches the
 * fragment's loader in a coroutine tied to the fragment's lifecycle. Other modes add a
 * conversation-updated event to the builder scope's items when the payload holds a conversation.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardHider implements Function1 {
    public final int mode;
    public final Object target;

    public KeyboardHider(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object receiver = this.target;
        switch (i) {
            case 0:
                AttachmentFragment attachmentFragment = (AttachmentFragment) receiver;
                String str = (String) obj;
                FragmentActivity requireActivity = attachmentFragment.requireActivity();
                requireActivity.getClass();
                // The service lookup is type-checked. If the service is missing or of another
                // type, or no view has focus, hiding is skipped and nothing fails.
                Object systemService = requireActivity.getSystemService("input_method");
                InputMethodManager inputMethodManager = null;
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                }
                if (inputMethodManager != null) {
                    View currentFocus = requireActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                // A null id skips the screen removal, but the loader still launches.
                if (str != null) {
                    ContainerFragment2 container = ContainerFragment2.INSTANCE;
                    Screen2.ConversationScreen screen = new Screen2.ConversationScreen(str);
                    ContainerFragment2.enabledScreens.remove(screen);
                }
                AttachmentFragment.Loader loader = new AttachmentFragment.Loader(attachmentFragment, requireActivity, null);
                // The scope comes from the fragment's lifecycle, so the loader coroutine is bound
                // to that lifecycle.
                CoroutineLauncher3.launch(JobLauncher.getOrCreate(attachmentFragment.getLifecycle()), null, null, loader, 3);
                return Unit.INSTANCE;
            default:
                ConnectionEvent.Payload payload = (ConnectionEvent.Payload) receiver;
                ContentBuilderScope scope = (ContentBuilderScope) obj;
                scope.getClass();
                Conversation conversation = payload.conversation;
                // A payload without a conversation adds nothing to the items.
                if (conversation != null) {
                    ((ArrayList) scope.items).add(new ChatEvent2.ConversationUpdated(conversation));
                }
                return Unit.INSTANCE;
        }
    }
}
