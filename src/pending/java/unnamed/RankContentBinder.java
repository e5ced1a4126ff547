/*
 * A composable callback that calls RankingScreens.RankValueText with the captured column scope,
 * header flag, tab, UI state and enabled flag. It uses the captured change flags instead of the
 * changed value the composer passes in, which is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.ranking.RankUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;

public final class RankContentBinder implements Function2 {
   public final int changedFlags;
   public final boolean enabled;
   public final RankingTab onClick;
   public final ColumnScope rankState;
   public final boolean showHeader;
   public final RankUIState uiState;

   public RankContentBinder(ColumnScope rankState, boolean showHeader, RankingTab onClick, RankUIState uiState, boolean enabled, int changedFlags) {
      this.rankState = rankState;
      this.showHeader = showHeader;
      this.onClick = onClick;
      this.uiState = uiState;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // Bit 0 is forced on before updateChangedFlags; for example, captured flags of 6 become 7.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      RankingScreens.RankValueText(this.rankState, this.showHeader, this.onClick, this.uiState, this.enabled, composer, flags);
      return Unit.INSTANCE;
   }
}
