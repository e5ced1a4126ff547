/*
 * Factory lambda that builds a ConnectUseCase. It resolves ConnectionRepository,
 * CommunityConfigRepository and OctopusEvents from the scope by class with a null qualifier, and
 * passes them to the constructor in that order.
 */
package unnamed;

import com.dalnoren.sdk.domain.event.OctopusEvents;
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository;
import com.dalnoren.sdk.domain.repository.ConnectionRepository;
import com.dalnoren.sdk.domain.usecase.ConnectUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ConnectUseCaseFactory implements Function2 {
   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      ComposerScope scope = (ComposerScope)scopeArg;
      ComposerTarget params = (ComposerTarget)paramsArg;
      // Both getClass calls throw NullPointerException if the scope or the parameters are null.
      scope.getClass();
      params.getClass();
      return new ConnectUseCase((ConnectionRepository)scope.get(Reflection.a(ConnectionRepository.class), null), (CommunityConfigRepository)scope.get(Reflection.a(CommunityConfigRepository.class), null), (OctopusEvents)scope.get(Reflection.a(OctopusEvents.class), null));
   }
}
