/*
 * Function2 whose behavior depends on kind. Kind 0 draws the airplane_03 drawable tinted with the
 * theme's icon tint. Any other kind null-checks both arguments and returns a new PostValidator.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;

public final class LambdaAdapter2 implements Function2 {
    public final int kind;

    public LambdaAdapter2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch(this.kind)
        {
            case 0:
                Composer c = (Composer) arg0;
                int i = (Integer) arg1;
                int j = i & 1;
                boolean b = ((i & 3) == 2);
                // shouldExecute receives whether (i & 3) is not 2, together with bit 0 of i. When
                // it returns false, the group is skipped.
                if(c.shouldExecute(!b, j))
                {
                    int x = R.drawable.airplane_03;
                    int i2 = 0;
                    Painter painter = PainterResources_androidKt.painterResource(x, c, i2);
                    // The tint is the iconTint of the Spacing value read through
                    // ThemeKeys.LocalAppColors.
                    long u = ((Spacing) c.consume(ThemeKeys.LocalAppColors)).iconTint;
                    int i3 = 56;
                    int i4 = 4;
                    PainterImages.PainterImage(painter, null, null, u, c, i3, i4);
                }
                else
                {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:

                ComposerScope c_ = (ComposerScope)arg0;
                ComposerTarget t = (ComposerTarget)arg1;

                // getClass throws NullPointerException for a null argument before the validator is
                // created.
                c_.getClass();
                t.getClass();

                PostValidator p = new PostValidator();

                return p;
        }
    }
}
