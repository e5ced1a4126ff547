/*
 * Composes a popup by keeping a PopupLayout alive across recompositions. show compares each
 * argument against the composer's previous values. It rebuilds the layout and its child compose
 * view only when the host view or density changes, and registers a dispose action for the layout.
 * It also records a side effect that pushes the dismiss callback, properties, offset and layout
 * direction into the layout after composition.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.a$a_2$a;

import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;

public final class PopupHost {
   public static final void show(final Function0 onDismissRequest, final long offset, final InheritFlagsPair popupProperties, final Animatable3 alpha, final ComposableLambda content, androidx.compose.runtime.Composer composer, final int $changed) {
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(766784632);
      int dirty;
      // Each argument owns a pair of bits in $changed and dirty. When the caller's pair is zero,
      // the composer is asked, and the pair becomes the upper value (4, 32, 256, 2048, 16384) for
      // changed or the lower one (2, 16, 128, 1024, 8192) for unchanged.
      if (($changed & 6) == 0) {
         dirty = (restartComposer.changedInstance(onDismissRequest) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= restartComposer.changed(offset) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= restartComposer.changed(popupProperties) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         // Bit 0x1000 in $changed selects an instance comparison for alpha instead of an equality
         // comparison.
         dirty |= (($changed & 0x1000) == 0 ? restartComposer.changed(alpha) : restartComposer.changedInstance(alpha)) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= restartComposer.changedInstance(content) ? 16384 : 8192;
      }

      // The unchanged values sum to 2+16+128+1024+8192 = 9362, so the body runs unless every
      // argument reported unchanged; the lowest bit is passed along separately.
      if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         View view = (View) restartComposer.consume(CompositionLocals.LocalView);
         ScreenDensity density = (ScreenDensity) restartComposer.consume(CompositionLocals2.LocalDensity);
         LayoutDirectionKind layoutDirection = (LayoutDirectionKind) restartComposer.consume(CompositionLocals2.LocalLayoutDirection);
         androidx.compose.runtime.c.b parentComposition = restartComposer.buildContext();
         UpdatedState currentContent = androidx.compose.runtime.i.j(content, restartComposer);
         Object[] inputs = new Object[0];
         Object uuidFactory = restartComposer.rememberedValue();
         a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
         if (uuidFactory == empty) {
            uuidFactory = new UuidSupplier(2);
            restartComposer.updateRememberedValue(uuidFactory);
         }

         UUID uuid = (UUID) SaveableHelper.rememberSaveable(inputs, (Function0) uuidFactory, restartComposer, 48);
         Object scopeValue = restartComposer.rememberedValue();
         if (scopeValue == empty) {
            scopeValue = SideEffectRunner.createScope(EmptyCoroutineContext.INSTANCE, restartComposer);
            restartComposer.updateRememberedValue(scopeValue);
         }

         ScopeHandle scope = (ScopeHandle) scopeValue;
         boolean layoutInvalid = restartComposer.changed(view) | restartComposer.changed(density);
         Object layoutValue = restartComposer.rememberedValue();
         // A new layout is built only on first composition or when the host view or density
         // changes; offset, properties and direction changes reach the existing layout through the
         // side effect below.
         if (layoutInvalid || layoutValue == empty) {
            PopupLayout newLayout = new PopupLayout(onDismissRequest, popupProperties, offset, view, layoutDirection, density, uuid, alpha, scope);
            layoutValue = newLayout;
            ContentState contentState = new ContentState(currentContent);
            ComposableLambda wrappedContent = ComposableLambdaKt.composableLambdaInstance(-1051373467, true, contentState);
            PopupComposeView composeView = newLayout.composeView;
            // The parent composition context and the wrapped content are set on the compose view
            // before its composition is ensured.
            composeView.setParentCompositionContext(parentComposition);
            ((MutableState) composeView.content).setValue(wrappedContent);
            composeView.contentSet = true;
            composeView.ensureCompositionCreated();
            restartComposer.updateRememberedValue(layoutValue);
         }

         PopupLayout popupLayout = (PopupLayout) layoutValue;
         boolean layoutChanged = restartComposer.changedInstance(popupLayout);
         Object disposeValue = restartComposer.rememberedValue();
         if (layoutChanged || disposeValue == empty) {
            disposeValue = new PopupDismissAction(popupLayout, 1);
            restartComposer.updateRememberedValue(disposeValue);
         }

         SideEffectRunner.disposableEffect(popupLayout, (Function1) disposeValue, restartComposer);
         // The update callback is rebuilt when the layout instance or the layout direction
         // changes, or when dirty marks onDismissRequest (pair value 4), offset (32) or
         // popupProperties (256) as changed.
         boolean updateChanged = restartComposer.changedInstance(popupLayout) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | restartComposer.changed(layoutDirection.ordinal());
         Object updateValue = restartComposer.rememberedValue();
         if (updateChanged || updateValue == empty) {
            PopupEffectCallback callback = new PopupEffectCallback(popupLayout, onDismissRequest, popupProperties, offset, layoutDirection);
            restartComposer.updateRememberedValue(callback);
            updateValue = callback;
         }

         restartComposer.recordSideEffect((Function0) updateValue);
      } else {
         restartComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.f updateScope = restartComposer.endRestartGroup();
      if (updateScope != null) {
         updateScope.d = new PopupHostUpdater(onDismissRequest, offset, popupProperties, alpha, content, $changed);
      }
   }
}
