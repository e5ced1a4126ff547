/*
 * A no-argument function whose kind selects one of four results: logging a disconnect, returning
 * the shared analytics tracker, creating login form state, or building default states.
 */
package unnamed;

import com.jalrilia.login.LoginInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceCallbacks implements Function0
{
   public final int kind;

   public ServiceCallbacks(int i)
   {
      this.kind = i;
   }

   @Override
   public final Object invoke()
   {
      switch (this.kind)
      {
         case 0:
            AppLogger.instance.log("Service Disconnected");
            return Unit.INSTANCE;
         case 1:
            StateFactory stateFactory = StateFactoryHolder.instance;
            return FirebaseAnalyticsTracker.instance;
         case 2:
            // Each call makes a fresh state holding an empty form; structural equality means that
            // writing an equal form does not count as a change.
            return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new LoginInput.InputForm("", ""), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
         default:
            return DefaultStates.create();
      }
   }
}
