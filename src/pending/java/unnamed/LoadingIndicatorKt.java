/*
 * Composable-style function that draws a circular progress indicator. It fills in a default
 * modifier, track color and thickness when the defaults bits ask for them, and records in dirty
 * which arguments changed. It skips all work when nothing changed and the composer allows
 * skipping; otherwise it forwards the resolved values to ProgressIndicators.circularIndicator.
 * Finally it registers LoadingIndicatorRecomposer so the function can be rerun.
 */
package unnamed;

public final class LoadingIndicatorKt {
   public static final void LoadingIndicator(float thickness, final int changed, final int defaults, long trackColor, final Modifier modifier, final androidx.compose.runtime.Composer composer) {
      androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(528442135);
      // In defaults, bit 1 stands for modifier, bit 2 for trackColor and bit 4 for thickness.
      int modifierDefault = defaults & 1;
      int dirty;
      Modifier modifier2;
      if (modifierDefault != 0) {
         // changed and dirty give each argument three bits: mask 6 for modifier, 48 for trackColor
         // and 384 for thickness. Within a slot, 4, 32 or 256 marks the value as changed, and 2,
         // 16 or 128 marks it as unchanged.
         dirty = changed | 6;
         modifier2 = modifier;
      } else if ((changed & 6) == 0) {
         modifier2 = modifier;
         dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
      } else {
         modifier2 = modifier;
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= (defaults & 2) == 0 && composer2.changed(trackColor) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= (defaults & 4) == 0 && composer2.changed(thickness) ? 256 : 128;
      }

      // 147 covers bit 0 plus each slot's unchanged bit. A result of 146 means all three arguments
      // are unchanged and bit 0 is clear; for example, dirty = 2|16|128 = 146 allows skipping.
      if ((dirty & 147) == 146 && composer2.getSkipping()) {
         composer2.skipToGroupEnd();
      } else {
         composer2.startDefaults();
         if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
            composer2.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               // -113 is ~112, which clears trackColor's three bits; -897 is ~896, which clears
               // thickness's. The callee then gets no changed or unchanged claim for a defaulted
               // value.
               dirty &= -113;
            }

            if ((defaults & 4) != 0) {
               dirty &= -897;
            }
         } else {
            if (modifierDefault != 0) {
               modifier2 = Modifier.Companion.INSTANCE;
            }

            if ((defaults & 2) != 0) {
               trackColor = ThemeColors.current(composer2).primary;
               dirty &= -113;
            }

            if ((defaults & 4) != 0) {
               dirty &= -897;
               thickness = 4.0F;
            }
         }

         composer2.endDefaults();
         // dirty & 1022 keeps bits 1 to 9, the three argument slots, and drops bit 0.
         ProgressIndicators.circularIndicator(modifier2, trackColor, thickness, 0L, 0, 0.0F, composer2, dirty & 1022, 56);
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new LoadingIndicatorRecomposer(thickness, changed, defaults, trackColor, modifier2));
      }
   }
}
