/*
 * Keeps saved UI state per key so that composable content can get its values back when it
 * re-enters composition. savedStates holds each key's saved map, and activeStates tracks the keys
 * currently composed. SaveableItem gives each key's content a KeyedValueRegistry seeded from
 * savedStates, provided under both the registry local and the owner local. forgetKey discards a
 * key's state, and SAVER is a Saver built from StatesSaver and StateRestorer.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverKt;

import androidx.compose.runtime.saveable.Saver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SaveableStateHolder implements CompositionHost {
   /**
    * Keys whose content is currently composed, each mapped to its StateRegistry.
    */
   public final MutableCache<Object, StateRegistry> activeStates;
   public final SaveableValueCheck valueValidator;
   public final Map<Object, Map<String, List<Object>>> savedStates;
   public StateRegistry registry;
   public static final Saver SAVER;

   public SaveableStateHolder(final Map<Object, Map<String, List<Object>>> savedStates) {
      this.savedStates = savedStates;
      this.activeStates = SwissTableMath.newMutableCache();
      this.valueValidator = new SaveableValueCheck(this);
   }

   @Override
   public final void forgetKey(Object key) {
      // If the key is still in activeStates, it is only removed from there and savedStates is left
      // as is. A key that was not active loses its saved entry instead.
      if (this.activeStates.remove(key) == null) {
         this.savedStates.remove(key);
      }
   }

   @Override
   public final void SaveableItem(Object key, ComposableLambda content, Composer composer, int changed) {
      Composer composer1 = composer.startRestartGroup(533563200);
      int dirty;
      // Argument slots use mask 6 for key, 48 for content and 384 for this. Within a slot, 4, 32
      // or 256 means changed, and 2, 16 or 128 means unchanged.
      if ((changed & 6) == 0) {
         dirty = (composer1.changedInstance(key) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer1.changedInstance(content) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer1.changedInstance(this) ? 256 : 128;
      }

      // The body runs unless all three slots are unchanged and bit 0 is clear; otherwise
      // skipToGroupEnd keeps the previous output.
      if (composer1.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         composer1.A(key);
         Object cached = composer1.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (cached == empty) {
            SaveableValueCheck validator = this.valueValidator;
            // A key must pass valueValidator before any state is created for it. On failure, the
            // message goes to TopologyGroup.throwIllegalArgument and the method returns.
            if (!(Boolean) validator.invoke(key)) {
               TopologyGroup.throwIllegalArgument(StringUtil.concat("Type of the key ", key,
                     " is not supported. On Android you can only use types which can be stored inside the Bundle."));
               return;
            }

            // saved may be null for a key that has no saved state yet. The registry built from it
            // is remembered, so later recompositions reuse the same instance instead of reseeding
            // it.
            Map<String, List<Object>> saved = this.savedStates.get(key);
            ProvidableLocal registryLocal = SaveableRegistryLocals.LocalRegistry;
            KeyedValueRegistry keyedRegistry = new KeyedValueRegistry(saved, validator);
            SavedStateOwnerImpl created = new SavedStateOwnerImpl(keyedRegistry);
            composer1.updateRememberedValue(created);
            cached = created;
         }

         SavedStateOwnerImpl owner = (SavedStateOwnerImpl) cached;
         // The same owner is provided under both locals, so content that reads either one reaches
         // the same registry. dirty & 112 passes on content's slot.
         CompositionLocalKt.CompositionLocalProvider(
            new ProvidedValue[]{SaveableRegistryLocals.LocalRegistry.provides(owner), SavedStateOwnerLocals.LocalOwner.provides(owner)},
            content, composer1, dirty & 112 | 8
         );
         Unit unit = Unit.INSTANCE;
         // A new RegistryDisposer is built on the first run, or when this holder, the key or the
         // owner instance changed. It is then registered through a disposable effect keyed on
         // Unit.
         boolean inputsChanged = composer1.changedInstance(this) | composer1.changedInstance(key) | composer1.changedInstance(owner);
         Object disposer = composer1.rememberedValue();
         if (inputsChanged || disposer == empty) {
            disposer = new RegistryDisposer(this, key, owner);
            composer1.updateRememberedValue(disposer);
         }

         Effects.disposableEffect(unit, (Function1) disposer, composer1);
         composer1.w();
      } else {
         composer1.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer1.endRestartGroup();
      if (scope != null) {
         // Lets the runtime rerun SaveableItem with the same holder, key, content and changed bits
         // when this scope is invalidated.
         scope.updateScope(new ComposableInvoker7(this, key, content, changed));
      }
   }

   public SaveableStateHolder() {
      this(0);
   }

   public SaveableStateHolder(int flags) {
      // Both shorter constructors start from an empty LinkedHashMap of saved states.
      this(new LinkedHashMap());
   }

   static {
      StateRestorer restorer = new StateRestorer(1);
      StatesSaver saver = new StatesSaver();
      // SAVER pairs StatesSaver for saving with StateRestorer(1) for restoring.
      SAVER = SaverKt.Saver(saver, restorer);
   }
}
