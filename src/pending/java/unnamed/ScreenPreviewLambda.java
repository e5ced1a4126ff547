/*
 * Composable with no captured state. When run, it emits a row containing five 16-unit icons and an
 * upper-cased title, all tinted with one colour read from a composition local. A subtitle is then
 * emitted after the row closes. The row node is built by hand: the applier is checked, a reusable
 * node is started and then created or reused, and its properties are set before its children. When
 * the composer allows a skip, nothing is emitted.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPreviewLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            mae.a companion = mae.a.b;
            mae rowModifier = o99.i(dq1.a(o99.l(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), 1.0F, wi3.b, jij.b(4.0F)), 8.0F, 4.0F);
            ojj measurePolicy = mjj.a(new nj0.i(8.0F, true, new kj0()), zp.a.k, composer, 54);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves. For
            // example, 0x100000002 gives 1 XOR 2 = 3.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            zzg localMap = composer.getCurrentCompositionLocalMap();
            mae materializedModifier = tm4.c(rowModifier, composer);
            jm4.P.getClass();
            nyb$a nodeFactory = jm4.a.b_4;
            // With no applier, dl4.b() runs and throw null raises NullPointerException, so no node
            // is started.
            if (composer.getApplier() == null) {
                dl4.b();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is made from the factory. Otherwise the node already at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Sets the measure policy, the composition locals, the key hash and the modifier on
            // the current node. This happens after creation or reuse and before the children are
            // emitted.
            cqn.c(composer, measurePolicy, jm4.a.g_3);
            cqn.c(composer, localMap, jm4.a.f_3);
            cqn.a(composer, compoundKey, jm4.a.j);
            cqn.b(composer, jm4.a.k);
            cqn.c(composer, materializedModifier, jm4.a.d_3);
            mae videoIconModifier = i5l.p(companion, 16.0F);
            fua videoIcon = zao.b(2131232158, 6, composer);
            fql colorSchemeLocal = yg3.a_4;
            toa.a(videoIcon, "ic_video", videoIconModifier, ((ug3) composer.consume(colorSchemeLocal)).f, composer, 432, 0);
            mae coachIconModifier = i5l.p(companion, 16.0F);
            toa.a(zao.b(2131231340, 6, composer), "ic_coach", coachIconModifier, ((ug3) composer.consume(colorSchemeLocal)).f, composer, 432, 0);
            mae thirdIconModifier = i5l.p(companion, 16.0F);
            // This icon gets a null content description, unlike the other four.
            toa.a(zao.b(2131231968, 6, composer), null, thirdIconModifier, ((ug3) composer.consume(colorSchemeLocal)).f, composer, 432, 0);
            mae mapIconModifier = i5l.p(companion, 16.0F);
            toa.a(zao.b(2131231814, 6, composer), "ic_mode_map", mapIconModifier, ((ug3) composer.consume(colorSchemeLocal)).f, composer, 432, 0);
            mae timerIconModifier = i5l.p(companion, 16.0F);
            toa.a(zao.b(2131232141, 6, composer), "ic_timer", timerIconModifier, ((ug3) composer.consume(colorSchemeLocal)).f, composer, 432, 0);
            // Locale.ROOT keeps the upper-casing independent of the device locale, for example
            // with the Turkish dotted i.
            String title = sd1.e(composer, 2132019036).toUpperCase(Locale.ROOT);
            title.getClass();
            fql typographyLocal = kln.a_4;
            dpm titleStyle = ((fln) composer.consume(typographyLocal)).l;
            fnm.d(title, null, ((ug3) composer.consume(colorSchemeLocal)).f, null, 0L, null, ih9.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 1572864, 0, 131002);
            // Closes the row node, so the subtitle below is emitted outside the row.
            composer.endNode();
            String subtitle = sd1.e(composer, 2132019037);
            dpm subtitleStyle = ((fln) composer.consume(typographyLocal)).k;
            // The subtitle uses the fixed colour wi3.e, not the composition-local colour that the
            // icons and title use.
            fnm.d(subtitle, null, wi3.e, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                    131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
