/*
 * Function2 whose behavior is chosen by kind. Kind 0 maps a heading level and a base TextStyle2 to
 * a heading style. Any other kind ignores the level logic and builds a StopCommunitySessionUseCase
 * from a session repository and an events object looked up in the scope.
 */
package unnamed;

import com.dalnoren.sdk.domain.event.OctopusEvents;
import com.dalnoren.sdk.domain.repository.SessionRepository;
import com.dalnoren.sdk.domain.usecase.StopCommunitySessionUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SessionModuleFactory implements Function2 {
   public final int kind;

   public SessionModuleFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
         case 0: {
            // The first argument must be an Integer and the second a non-null TextStyle2;
            // otherwise a ClassCastException or NullPointerException is thrown.
            int level = ((Integer)first).intValue();
            TextStyle2 style = (TextStyle2)second;
            style.getClass();
            // Levels 0 to 5 use sizes from TextUnitOps.fromInt of 36, 26, 22, 20 and 18, all with
            // the heading weight. Level 3 adds FontStyle2(1), and level 5 passes 0L as the size.
            switch(level) {
               case 0:
                  // Levels 0, 1 and 3 pass 0L as the color, so nothing from the base style carries
                  // over.
                  style = new TextStyle2(0L, TextUnitOps.fromInt(36), IntWrapper.headingWeight, null, null, 0L, null, 0, 0L, 16777209);
                  break;
               case 1:
                  style = new TextStyle2(0L, TextUnitOps.fromInt(26), IntWrapper.headingWeight, null, null, 0L, null, 0, 0L, 16777209);
                  break;
               case 2: {
                  long fontSize = TextUnitOps.fromInt(22);
                  IntWrapper weight = IntWrapper.headingWeight;
                  // Levels 2, 4 and 5 read only the base color and copy it with reduced alpha: 0.7
                  // for levels 2 and 4, 0.5 for level 5.
                  long color = Color2.copyWithAlpha(style.color(), 14, 0.7F);
                  style = new TextStyle2(color, fontSize, weight, null, null, 0L, null, 0, 0L, 16777208);
                  break;
               }
               case 3:
                  style = new TextStyle2(0L, TextUnitOps.fromInt(20), IntWrapper.headingWeight, new FontStyle2(1), null, 0L, null, 0, 0L, 16777201);
                  break;
               case 4: {
                  long fontSize = TextUnitOps.fromInt(18);
                  IntWrapper weight = IntWrapper.headingWeight;
                  long color = Color2.copyWithAlpha(style.color(), 14, 0.7F);
                  style = new TextStyle2(color, fontSize, weight, null, null, 0L, null, 0, 0L, 16777208);
                  break;
               }
               case 5: {
                  IntWrapper weight = IntWrapper.headingWeight;
                  long color = Color2.copyWithAlpha(style.color(), 14, 0.5F);
                  style = new TextStyle2(color, 0L, weight, null, null, 0L, null, 0, 0L, 16777210);
                  break;
               }
               default:
                  // Other levels keep the given style.
                  break;
            }

            // Any level outside 0 to 5, for example -1 or 6, returns the base style unchanged.
            return style;
         }
         default: {
            ComposerScope scope = (ComposerScope)first;
            ComposerTarget parameters = (ComposerTarget)second;
            // Both arguments must be non-null, or a NullPointerException is thrown.
            scope.getClass();
            parameters.getClass();
            // Both dependencies are resolved by Kotlin class reference with null parameters.
            return new StopCommunitySessionUseCase((SessionRepository)scope.get(Reflection.a(SessionRepository.class), null), (OctopusEvents)scope.get(Reflection.a(OctopusEvents.class), null));
         }
      }
   }
}
