/*
 * Function over a MessagingUIPersistence that removes the form stored under key from its forms
 * map. It returns a copy with the same conversation id and composer text together with that map.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RemoveKeyAction implements Function1 {

    public final String key;

    public RemoveKeyAction(String key) {
        this.key = key;
    }

    @Override
    public final Object invoke(Object o) {
        MessagingUIPersistence persistenceState = (MessagingUIPersistence) o;
        persistenceState.getClass();
        Map<String, StoredForm> forms = persistenceState.getForms();
        // When key is absent, remove leaves the map unchanged.
        forms.remove(this.key);
        return persistenceState.copy(persistenceState.getConversationId(), persistenceState.getComposerText(), forms);
    }
}
