/*
 * Function with two behaviours chosen by variant. Variant 0 stores the given Function1 in the
 * wrapper's handler state and returns Unit. Any other variant is a Koin factory. It builds a new
 * InMemoryPreferenceRepository with an id from IdGenerator.newId and a communityStartCount of 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class StateValueSetter implements Function2 {
   public final int variant;

   public StateValueSetter(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.variant) {
         case 0:
            ClickHandlerWrapper wrapper = (ClickHandlerWrapper)first;
            Function1 handler = (Function1)second;
            // Null check on the wrapper before its state is written.
            wrapper.getClass();
            ((BooleanState)wrapper.handlerState).setValue(handler);
            return Unit.INSTANCE;
         default:
            Scope scope = (Scope)first;
            ParametersHolder params = (ParametersHolder)second;
            scope.getClass();
            params.getClass();
            // A new repository is built on each invoke, so every call gets its own install id.
            InMemoryPreferenceRepository repository = new InMemoryPreferenceRepository();
            repository.installId = IdGenerator.newId();
            repository.communityStartCount = 1;
            return repository;
      }
   }
}
