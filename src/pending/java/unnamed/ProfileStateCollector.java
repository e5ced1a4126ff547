/*
 * Builds the item list of a profile screen inside a list scope. It adds a header, then a first
 * section driven by firstState, a section header, and a second section driven by secondState. Each
 * section passes its value to AsyncState.ifNotEmpty with a content builder. It then adds a loading
 * item, an empty-state item or an error item depending on the state's current type. Both sections
 * share the user, callbacks, formatter and errorHandler. The state is read again before each check
 * rather than once.
 */
package unnamed;

import com.jalrilia.AsyncState;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProfileStateCollector implements Function1 {
   public final ProfileScreenActions actions;
   /**
    * Holds the AsyncState for the first section; each read casts getValue to AsyncState.
    */
   public final ValueState firstState;
   public final UserObject user;
   public final ProfileItemCallbacks callbacks;
   public final ProfileItemFormatter formatter;
   public final ErrorRetryHandler errorHandler;
   public final ValueState secondState;

   public ProfileStateCollector(ProfileScreenActions actions, ValueState firstState, UserObject user, ProfileItemCallbacks callbacks, ProfileItemFormatter formatter, ErrorRetryHandler errorHandler, ValueState secondState) {
      this.actions = actions;
      this.firstState = firstState;
      this.user = user;
      this.callbacks = callbacks;
      this.formatter = formatter;
      this.errorHandler = errorHandler;
      this.secondState = secondState;
   }

   @Override
   public final Object invoke(Object o) {
      ViewCallbacks scope = (ViewCallbacks)o;
      scope.getClass();
      ProfileScreenActions actions = this.actions;
      ProfileHeaderContent header = new ProfileHeaderContent(actions);
      // The header item receives the actions object, which the empty-state items of both sections
      // also use.
      ComposeHelper.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(-473370105, true, header), 3);
      AsyncState.IdleState idle = AsyncState.IdleState.INSTANCE;
      ValueState firstState = this.firstState;
      AsyncState firstValue = (AsyncState)firstState.getValue();
      UserObject user = this.user;
      ProfileItemCallbacks callbacks = this.callbacks;
      ProfileItemFormatter formatter = this.formatter;
      ProfileItemsContent items = new ProfileItemsContent(scope, user, callbacks, formatter);
      idle.getClass();
      // ifNotEmpty gets the current value and a builder bound to this scope, user, callbacks and
      // formatter.
      AsyncState.ifNotEmpty(firstValue, items);
      AsyncState.LoadingState loading = AsyncState.LoadingState.INSTANCE;
      AsyncState firstLoading = (AsyncState)firstState.getValue();
      loading.getClass();
      firstLoading.getClass();
      if (firstLoading instanceof AsyncState.LoadingState) {
         ComposeHelper.addItem(scope, null, ProfileComposableSingletons.firstLoadingItem, 3);
      }

      AsyncState state = (AsyncState)firstState.getValue();
      state.getClass();
      // An empty-state item is added only when the state is a SuccessState whose data
      // AsyncState.isNullOrEmpty accepts.
      if (state instanceof AsyncState.SuccessState && AsyncState.isNullOrEmpty(((AsyncState.SuccessState)state).data)) {
         ProfileEmptyContent empty = new ProfileEmptyContent(actions, 0);
         ComposeHelper.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(1665468390, true, empty), 3);
      }

      state = (AsyncState)firstState.getValue();
      state.getClass();
      ErrorRetryHandler errorHandler = this.errorHandler;
      if (state instanceof AsyncState.ErrorState) {
         // The stored exception and errorHandler both go to the error content.
         Throwable exception = ((AsyncState.ErrorState)state).exception;
         ProfileErrorContent error = new ProfileErrorContent(errorHandler, exception);
         ComposeHelper.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(-935033185, true, error), 3);
      }

      // A fixed section header between the two sections, added whatever either state holds.
      ComposeHelper.addItem(scope, null, ProfileComposableSingletons.sectionHeader, 3);
      ValueState secondState = this.secondState;
      // The second section repeats the first section's steps against secondState, using its own
      // content classes.
      AsyncState.ifNotEmpty((AsyncState)secondState.getValue(), new ProfileSecondaryItemsContent(scope, user, callbacks, formatter));
      AsyncState secondValue = (AsyncState)secondState.getValue();
      secondValue.getClass();
      if (secondValue instanceof AsyncState.LoadingState) {
         ComposeHelper.addItem(scope, null, ProfileComposableSingletons.secondLoadingItem, 3);
      }

      secondValue = (AsyncState)secondState.getValue();
      secondValue.getClass();
      if (secondValue instanceof AsyncState.SuccessState && AsyncState.isNullOrEmpty(((AsyncState.SuccessState)secondValue).data)) {
         ProfileSecondaryEmptyContent secondEmpty = new ProfileSecondaryEmptyContent(actions, 0);
         ComposeHelper.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(1109843087, true, secondEmpty), 3);
      }

      secondValue = (AsyncState)secondState.getValue();
      secondValue.getClass();
      if (secondValue instanceof AsyncState.ErrorState) {
         Throwable secondException = ((AsyncState.ErrorState)secondValue).exception;
         ErrorContent3 secondError = new ErrorContent3(errorHandler, secondException);
         // ErrorContent3 gets the same handler as the first section's error item.
         ComposeHelper.addItem(scope, null, ComposableLambdaKt.composableLambdaInstance(1698795784, true, secondError), 3);
      }

      return Unit.INSTANCE;
   }
}
