/*
 * A three-argument content lambda that, unless skipped, creates a node from nodeFactory and fills
 * it with a k4l.a element, an uppercased string, pl.a and dka.b text separated by uf4.b calls;
 * after composer.t it emits cf2.h with a cached handler that runs onAction. The first argument is
 * the kv1 scope, whose e call positions that last element.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class EmptyStateContent3 implements Function3 {

	public final Function0 onAction;

	public EmptyStateContent3(Function0 onAction) {
		super();
		this.onAction = onAction;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		kv1 scope = (kv1) obj;
		androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
		int changed = (Integer) obj3;
		// The scope's bits 1 to 3 are set from M's result only when the caller left them zero.
		if ((changed & 6) == 0) {
			changed |= composer.M(scope) ? 4 : 2;
		}
		if (composer.r(changed & 1, (changed & 0x13) != 18)) {
			mae.a modifier = mae.a.b;
			mae columnModifier = quj.b(o99.k(i5l.d(modifier, 1.0F), 16.0F, 33.0F, 16.0F, 80.0F), quj.a(composer),
					true, true);
			kj3 measurePolicy = ij3.a(nj0.c, zp.a.m, composer, 0);
			long compositeKey = composer.n();
			// XOR of the high and low 32 bits folds the 64-bit key into an int.
			int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
			zzg localMap = composer.p();
			mae materialized = tm4.c(columnModifier, composer);
			nyb.a nodeFactory = jm4.a.b_4;
			// A null result from l stops the method: dl4.b runs, then throw null raises a
			// NullPointerException.
			if (composer.l() == null) {
				dl4.b();
				throw null;
			}
			composer.C();
			if (composer.g()) {
				composer.F(nodeFactory);
			} else {
				composer.q();
			}
			cqn.c(composer, measurePolicy, jm4.a.g_3);
			cqn.c(composer, localMap, jm4.a.f_3);
			cqn.a(composer, keyHash, jm4.a.j);
			cqn.b(composer, jm4.a.k);
			cqn.c(composer, materialized, jm4.a.d_3);
			mae imageModifier = i5l.f(o99.l(modifier, 0.0F, 92.0F, 0.0F, 0.0F, 13), 1.0F);
			k4l.a(2131232222, null, imageModifier, null, null, null, composer, 432, 2040);
			uf4.b(i5l.h(modifier, 19.0F), composer);
			// Locale.ROOT keeps uppercasing the same in every device locale, for example no
			// Turkish dotted I.
			String upperCase = sd1.e(composer, 2132018774).toUpperCase(Locale.ROOT);
			dpm titleStyle = ((fln) composer.O(kln.a_4)).c;
			fnm.d(upperCase, null, 0L, null, 0L, new ch9(1), null, null, 0L, null, new pem(3), 0L, 0, false, 0, 0,
					null, titleStyle, composer, 0, 0, 130014);
			uf4.b(i5l.h(modifier, 32.0F), composer);
			pl.a(2132018772, 0, null, composer);
			uf4.b(i5l.h(modifier, 16.0F), composer);
			String s2 = sd1.e(composer, 2132018773);
			long textColor = wi3.e;
			rjl linkStyle = new rjl(wi3.z, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
					65534);
			dka.b(null, 0, s2, textColor, 0L, 3, 0, new eka(linkStyle), null, false, false, false, composer, 0, 0,
					7891);
			composer.t();
			mae buttonModifier = i5l.f(scope.e(o99.l(modifier, 16.0F, 0.0F, 16.0F, 33.0F, 2), zp.a.h), 1.0F);
			String s = sd1.e(composer, 2132020419);
			Function0 action = onAction;
			boolean actionChanged = composer.M(action);
			// zq3 wrapping onAction is cached and rebuilt only when M reports onAction changed or
			// the slot holds the empty marker a_2.a.
			Object y = composer.y();
			if (actionChanged || y == androidx.compose.runtime.a.a_2.a) {
				y = new zq3(action, 1);
				composer.s(y);
			}
			cf2.h(buttonModifier, s, null, false, null, null, 0L, 0L, (Function0) y, composer, 0, 252);
		} else {
			composer.G();
		}
		return Unit.a;
	}
}
