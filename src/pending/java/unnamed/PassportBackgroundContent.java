/*
 * Composable background for a passport screen. It fills with the theme's highlight color when the
 * fourth country in the list has a positive distance, and with Color2.DEFAULT otherwise.
 */
package unnamed;

import com.jalrilia.passport.PassportCountry;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PassportBackgroundContent implements Function2 {
    public final List countries;

    public PassportBackgroundContent(List countries) {
        this.countries = countries;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Integer) o1).intValue();
        // The second argument is false only when the low two flag bits equal 2.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            long j;
            // The list must hold at least four countries, or get(3) throws
            // IndexOutOfBoundsException; a distance of exactly 0 takes the default branch.
            if (((PassportCountry) this.countries.get(3)).getDistance() > 0.0f) {
                // Each branch has its own group key, so the two color paths stay separate groups
                // in the composition.
                composer.N(-362308145);
                j = ((AppColors) composer.O(AppColorsProvider.LocalAppColors)).highlight;
                composer.H();
            } else {
                composer.N(-362206465);
                composer.H();
                j = Color2.DEFAULT;
            }
            ColorFill.render(j, composer, 0);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
