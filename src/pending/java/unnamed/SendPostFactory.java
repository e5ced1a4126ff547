package unnamed;

import com.dalnoren.sdk.domain.event.OctopusEvents;
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository;
import com.dalnoren.sdk.domain.repository.PostRepository;
import com.dalnoren.sdk.domain.usecase.SendPostUseCase;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * A two-argument function with three roles chosen by selector. Selector 0 folds coroutine context
 * elements into a comma-separated string. Selector 1 returns a ProfileRecord's value and ignores
 * its receiver. Any other selector builds a SendPostUseCase from three dependencies resolved out
 * of the scope by class.
 */
public final class SendPostFactory implements Function2 {
    public final int selector;

    public SendPostFactory(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // A zero-length accumulator marks the first element, so no separator is added:
                // element A gives "A", then element B gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 1:
                FactoryReceiver receiver = (FactoryReceiver) obj;
                return ((ProfileRecord) obj2).value;
            default:
                DependencyScope single = (DependencyScope) obj;
                InjectionParameters parameters = (InjectionParameters) obj2;
                // Each dependency is resolved with a null qualifier and passed in constructor
                // order: post repository, community config repository, events.
                return new SendPostUseCase((PostRepository) single.resolve(Reflection.a(PostRepository.class), null), (CommunityConfigRepository) single.resolve(Reflection.a(CommunityConfigRepository.class), null), (OctopusEvents) single.resolve(Reflection.a(OctopusEvents.class), null));
        }
    }
}
