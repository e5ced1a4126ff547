/*
 * Handles events from the feeling screen. A Cancel event finishes the navigator and clears the
 * view model's saving flag. When a training id is present, Cancel also launches a deletion job on
 * the IO dispatcher. A Submit event sets the skip-flow state when the current feeling state asks
 * to skip; otherwise it saves the feeling and hands an ActivityFeelingObject to the pending
 * result. Both events return Unit.
 */
package unnamed;

import com.jalrilia.training.ActivityFeelingObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Dispatchers;

public final class FeelingEventHandler implements Function1 {
   public final FeelingViewModel repository;
   public final Long trainingId;
   public final Integer feelingId;
   public final PendingResult eventSink;
   public final Navigator sessionTracker;
   public final MutableState feelingState;
   public final MutableState shouldSkipFlow;

   public FeelingEventHandler(FeelingViewModel repository, Long trainingId, Integer feelingId, PendingResult eventSink, Navigator sessionTracker, MutableState feelingState, MutableState shouldSkipFlow) {
       this.repository = repository;
       this.trainingId = trainingId;
       this.feelingId = feelingId;
       this.eventSink = eventSink;
       this.sessionTracker = sessionTracker;
       this.feelingState = feelingState;
       this.shouldSkipFlow = shouldSkipFlow;
   }

   @Override
   public final Object invoke(Object arg) {
       FeelingEvent event = (FeelingEvent) arg;
       FeelingViewModel repository = this.repository;

       if (event instanceof FeelingEvent.Cancel) {
           this.sessionTracker.finish();
           repository.saving = false;
           // Without a training id, nothing is deleted, but the navigator is still finished and
           // saving is still cleared.
           if (this.trainingId != null) {
               Long trainingId = this.trainingId;
               TaskDispatcher dispatcher = DispatcherDefaults.defaultDispatcher;
               // The deletion job receives the view model and the captured training id.
               CoroutineLauncher3.launch(CoroutineScopes.toCoroutineScope(Dispatchers.getIO()), null, null, new DeleteFeelingLambda(repository, trainingId, null), 3);
           }
       } else if (event instanceof FeelingEvent.Submit) {
           MutableState feelingState = this.feelingState;
           // When skip is set, nothing is saved and no object is delivered.
           if (((FeelingState) feelingState.getValue()).skip) {
               this.shouldSkipFlow.setValue(Boolean.TRUE);
           } else {
               FeelingState result = (FeelingState) feelingState.getValue();
               Integer feelingId = this.feelingId;
               repository.saveFeeling(this.trainingId, feelingId, result);
               // The state is read again after saveFeeling, so the delivered object reflects any
               // change saveFeeling made to the state.
               result = (FeelingState) feelingState.getValue();

               Feeling item = result.feeling;
               // A missing feeling gives a null rating instead of failing; a feeling with score 4
               // gives a rating of 4.
               Integer rating = item != null ? Integer.valueOf(item.score) : null;

               String text = result.text;

               // The object carries the same feelingId that was passed to saveFeeling, which may
               // be null.
               ActivityFeelingObject saveFeeling = new ActivityFeelingObject(text, feelingId, rating);
               eventSink.deliver(saveFeeling);
           }
       } else {
           // Only Cancel and Submit are expected; any other event goes to Unreachable.fail.
           Unreachable.fail();
           return null;
       }

       return Unit.INSTANCE;
   }
}
