/*
 * Zero-argument callback that starts training from the content-details screen. The constructor
 * captures thirteen values, including the coroutine scope, two booleans, the context, several
 * state and tracker objects, the category and the chosen content. invoke forwards them unchanged,
 * in the same order, to ContentDetailsScreen.startTraining with a trailing null, then returns
 * Unit. Nothing is looked up again at call time, so each call uses the objects captured when the
 * callback was built, although holders such as titleState may hold different contents by then.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.contentdetails.ContentDetailsScreen;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ContentDetailsOpener implements Function0 {
   public final CoroutineScope scope;
   public final boolean expanded;
   public final Context context;
   public final EquipmentConnectionState navigator;
   public final TrainingState trainingState;
   public final AnalyticsTracker2 actions;
   public final Navigator userState;
   public final ApplicationState dataSource;
   public final JalriliaContentCategory category;
   public final boolean enabled;
   public final SheetState2 listState;
   public final MutableState titleState;
   public final JalriliaContent content;

   /**
    * Argument order matters here: expanded and enabled are both booleans, so swapping them still
    * compiles but passes each value to the other's slot.
    */
   public ContentDetailsOpener(CoroutineScope scope, boolean expanded, Context context, EquipmentConnectionState navigator, TrainingState trainingState, AnalyticsTracker2 actions, Navigator userState, ApplicationState dataSource, JalriliaContentCategory category, boolean enabled, SheetState2 listState, MutableState titleState, JalriliaContent content) {
      this.scope = scope;
      this.expanded = expanded;
      this.context = context;
      this.navigator = navigator;
      this.trainingState = trainingState;
      this.actions = actions;
      this.userState = userState;
      this.dataSource = dataSource;
      this.category = category;
      this.enabled = enabled;
      this.listState = listState;
      this.titleState = titleState;
      this.content = content;
   }

   @Override
   public final Object invoke() {
      // The fields are copied to locals and passed on without checks; the argument order below
      // must match the parameter list of startTraining exactly.
      CoroutineScope scope = this.scope;
      boolean expanded = this.expanded;
      Context context = this.context;
      EquipmentConnectionState navigator = this.navigator;
      TrainingState trainingState = this.trainingState;
      AnalyticsTracker2 actions = this.actions;
      Navigator userState = this.userState;
      ApplicationState dataSource = this.dataSource;
      JalriliaContentCategory category = this.category;
      boolean enabled = this.enabled;
      SheetState2 listState = this.listState;
      MutableState titleState = this.titleState;
      JalriliaContent content = this.content;
      ContentDetailsScreen.startTraining(scope, expanded, context, navigator, trainingState, actions, userState, dataSource, category, enabled, listState, titleState, content, null);
      return Unit.INSTANCE;
   }
}
