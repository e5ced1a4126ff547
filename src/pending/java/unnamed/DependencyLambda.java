/*
 * A Function2 whose behavior is chosen by the int given at construction. Mode 0 is a fold step
 * over coroutine context elements: a plain element is added to the accumulated context, while a
 * CoroutineStateStore contributes the context returned by its fork() instead. Any other mode acts
 * as a factory that resolves seven dependencies from the scope by class and builds a
 * StartOctopusSessionUseCase from them.
 */
package unnamed;

import com.dalnoren.sdk.domain.event.OctopusEvents;
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository;
import com.dalnoren.sdk.domain.repository.ConnectionRepository;
import com.dalnoren.sdk.domain.repository.SessionRepository;
import com.dalnoren.sdk.domain.repository.TopicRepository;
import com.dalnoren.sdk.domain.repository.TrackerRepository;
import com.dalnoren.sdk.domain.repository.UserRepository;
import com.dalnoren.sdk.domain.usecase.StartOctopusSessionUseCase;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DependencyLambda implements Function2 {
    public final int it;

    public DependencyLambda(int i) {
        this.it = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.it) {
            case 0:
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Elements are merged in order through CoroutineContext.plus, so a later element
                // with the same key replaces an earlier one.
                if (!(element instanceof CoroutineStateStore)) {
                    return acc.plus(element);
                }
                CoroutineStateStore coroutineStateStore = (CoroutineStateStore) element;
                // The store object itself is never added; only the context returned by fork() is
                // merged into the accumulator.
                CoroutineContext forked = coroutineStateStore.fork();
                return acc.plus(forked);
            default:
                ComposerScope single = (ComposerScope) obj;
                ComposerTarget it = (ComposerTarget) obj2;
                // Each dependency is looked up by its Kotlin class with a null second argument, in
                // constructor argument order.
                return new StartOctopusSessionUseCase(
                        (SessionRepository) single.get(Reflection.a(SessionRepository.class), null),
                        (CommunityConfigRepository) single.get(Reflection.a(CommunityConfigRepository.class), null),
                        (ConnectionRepository) single.get(Reflection.a(ConnectionRepository.class), null),
                        (TopicRepository) single.get(Reflection.a(TopicRepository.class), null),
                        (UserRepository) single.get(Reflection.a(UserRepository.class), null),
                        (OctopusEvents) single.get(Reflection.a(OctopusEvents.class), null),
                        (TrackerRepository) single.get(Reflection.a(TrackerRepository.class), null)
                );
        }
    }
}
