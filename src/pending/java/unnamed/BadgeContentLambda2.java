/*
 * A Compose content lambda that shows one badge through BadgeItems.BadgeItem, with a click action
 * built from the Navigator and BadgeObject it captures.
 */
package unnamed;

import com.jalrilia.badge.BadgeObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BadgeContentLambda2 implements Function3 {
 public final Navigator holder;
 public final BadgeObject badge;

 public BadgeContentLambda2(Navigator holder, BadgeObject badge) {
   this.holder=holder;
   this.badge=badge;
 }

 @Override
 public final Object invoke(Object scope, Object composerArg, Object changedArg) {
   androidx.compose.runtime.a composer=(androidx.compose.runtime.a) composerArg;
   int changed=(Integer) changedArg;
   // composer.r gets changed & 1 and whether changed & 0x11 differs from 16; when it returns
   // false, composer.G() is called instead of the body.
   if(composer.r(changed&1, (changed&0x11)!=16)) {
     boolean invalid=composer.M(holder) | composer.z(badge);
     Object onClick=composer.y();
     // A new BadgeClickAction goes to composer.s only when invalid is true or y() returned a_2.a;
     // otherwise the object from y() is reused.
     if(invalid || onClick==androidx.compose.runtime.a.a_2.a) {
       onClick=new BadgeClickAction(1, holder, badge);
       composer.s(onClick);
     }
     BadgeItems.BadgeItem((Function0) onClick, badge, composer, 64);
   }
   else {
     composer.G();
   }
   return Unit.INSTANCE;
 }
}
