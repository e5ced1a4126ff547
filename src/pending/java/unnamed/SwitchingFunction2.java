/*
 * Function2 whose behaviour depends on selector. Selector 0 is a composable body that shows a
 * fixed onboarding prompt or skips the group. Selector 1 returns the identity hash of an
 * AuthorUiState. Any other value reads a ValueProvider2 at the given index.
 */
package unnamed;

import com.jalrilia.common.AuthorUiState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingFunction2 implements Function2 {
	   public final int selector;
	   public SwitchingFunction2(int i) {
	      this.selector = i; 
	   }

	   @Override
	   public final Object invoke(Object first, Object second) {
	      switch(this.selector){
	         case 0:{
	            Composer localComposer2 = (Composer) first;
	            int intValue = (Integer) second;
	            // The first argument is false only when the low two bits equal 2; for example, 6 &
	            // 3 = 2 lets the composer skip.
	            if (localComposer2.shouldExecute((intValue & 3) != 2, intValue & 1)){
	               TextComposable.Text("Would you want to test the onboarding screen ?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, localComposer2, 6, 0, 262142);
	            } else {
	               localComposer2.skipToGroupEnd();
	            }
	            return Unit.INSTANCE;
	         }
	         case 1:{
	            ((Integer) first).intValue();
	            AuthorUiState need = (AuthorUiState) second;
	            need.getClass();
	            // The identity hash is used, so two equal but distinct states give different
	            // results.
	            return Integer.valueOf(System.identityHashCode(need));
	         }
	         default:
	            return ((ValueProvider2) first).valueAt((Integer) second);
	      }
	   }
}
