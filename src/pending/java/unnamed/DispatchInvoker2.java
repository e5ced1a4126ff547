/*
 * A no-argument callback that dispatches on kind to one of four actions on target. Kind 0 sets a
 * MutableState to false. Kind 1 launches a DelayedStartJob from a launcher obtained for the
 * AttachmentFragment's lifecycle. Kind 2 wraps a held failure's cause as ConversationAddedFailure.
 * Any other kind returns the ScopeService's Koin scope, creating it if absent. The target's
 * runtime type must match kind, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.scope.ScopeService;
import org.koin.core.Koin;

public final class DispatchInvoker2 implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target comes before kind here, the reverse of the field order.
     */
    public DispatchInvoker2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MutableState mutableState = (MutableState) target;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                AttachmentFragment attachmentFragment = (AttachmentFragment) target;
                CoroutineLauncher.launch(JobLauncher.getOrCreate(attachmentFragment.getLifecycle()), null, null, new DelayedStartJob(attachmentFragment, null), 3);
                return Unit.INSTANCE;
            case 2:
                ContentBuilder.ResultHolder resultHolder = (ContentBuilder.ResultHolder) target;
                // For kind 2, the holder's value must be an Outcome.Failure; any other value
                // throws ClassCastException.
                Outcome.Failure failure = (Outcome.Failure) resultHolder.value;
                return new Item2.ConversationAddedFailure(failure.cause);
            default:
                ScopeService scopeService = (ScopeService) target;
                Koin koin = ScopeLookup.getKoin(scopeService);
                String scopeId = FlowUtils.getScopeId(scopeService);
                ScopeRegistry registry = koin.scopeRegistry;
                // getClass acts as a null check on the registry before scopes is read.
                registry.getClass();
                KoinScope existing = (KoinScope) registry.scopes.get(scopeId);
                // Reuse the scope already registered for this id, otherwise create one
                return existing == null
                        ? koin.createScope(FlowUtils.getScopeId(scopeService), new ClassReferenceKey(Reflection.a(scopeService.getClass())), scopeService, null) : existing;
        }
    }
}
