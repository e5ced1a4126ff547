/*
 * Single-argument callback that picks one of three behaviors by mode, reading its two captured
 * arguments as different types for each mode. Mode 0 draws the content and then a path outline.
 * Mode 1 starts a profile photo update. Any other mode forwards a checked state paired with a
 * stored value.
 */
package unnamed;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import android.content.Context;
import android.net.Uri;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseLambda implements Function1 {
   public final int mode;
   public final Object arg1;
   public final Object arg2;

   public MultiCaseLambda(int mode, Object arg1, Object arg2) {
      this.mode = mode;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final Object invoke(Object o) {
      int mode = this.mode;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      switch (mode) {
         case 0: {
            ShapeOutline.PathOutline outline = (ShapeOutline.PathOutline)arg1;
            PaintBrush brush = (PaintBrush)arg2;
            ContentDrawScope scope = (ContentDrawScope)o;
            // Content is drawn first so the outline path is painted on top of it.
            scope.drawContent();
            DrawScopeDefaults.drawPathDefault(scope, outline.path, brush, 0.0F, null, 60);
            return Unit.INSTANCE;
         }
         case 1: {
            EditProfileViewModel2 viewModel = (EditProfileViewModel2)arg1;
            Context context = (Context)arg2;
            Uri uri = (Uri)o;
            uri.getClass();
            context.getClass();
            // The job runs in the view model's coroutine scope with the chosen uri and the
            // captured context.
            CoroutineLaunchers.launchDefault(ViewModelScopes.scopeOf(viewModel), null, null, new ProfilePhotoUpdateJob(viewModel, uri, context, null), 3);
            return Unit.INSTANCE;
         }
         default: {
            Function1 callback = (Function1)arg1;
            Pair pair = (Pair)arg2;
            Boolean checked = (Boolean)o;
            checked.booleanValue();
            Object second = pair.getSecond();
            // The new pair holds the captured pair's second element first and the checked flag
            // second. A null flag fails at booleanValue.
            callback.invoke(new Pair<>(second, checked));
            return Unit.INSTANCE;
         }
      }
   }
}
