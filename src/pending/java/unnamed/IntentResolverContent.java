/*
 * Holds the modifier, context, package manager, intent and two callbacks taken by the constructor,
 * and on each invoke passes them unchanged to IntentResolverScreen.content together with the
 * supplied composer and fixed flags.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls IntentResolverScreen.content again with the captured modifier, context, package manager,
 * intent and callbacks.
 */
public final class IntentResolverContent implements Function2 {
   public final Function0 closeAction;
   public final BaseContext context;
   public final Modifier modifier;
   public final PackageManager packageManager;
   public final Intent passthroughIntent;
   public final Function1 resultCallback;

   /**
    * The changed argument is accepted but never stored, so it has no effect on later calls.
    */
   public IntentResolverContent(Modifier modifier, BaseContext context, PackageManager packageManager, Intent passthroughIntent, Function1 resultCallback, Function0 closeAction, int changed) {
      this.modifier = modifier;
      this.context = context;
      this.packageManager = packageManager;
      this.passthroughIntent = passthroughIntent;
      this.resultCallback = resultCallback;
      this.closeAction = closeAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A composerArg of any other type makes this cast throw ClassCastException before content
      // runs.
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
      // The flags come only from the constant 1; changedArg is never read.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      // Arguments go out in the same order the constructor received them, with composer and flags
      // appended last.
      IntentResolverScreen.content(this.modifier, this.context, packageManager, passthroughIntent, resultCallback, closeAction, composer, flags);
      return Unit.INSTANCE;
   }
}
