/*
 * Composable lambda that draws a coloured background chosen from the fifth country in the held
 * list. A positive distance takes the colour from the theme's spacing value; otherwise a default
 * colour is used.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.passport.PassportCountry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PassportCountryColorContent implements Function2 {
    public final List countries;

    public PassportCountryColorContent(List list) {
        this.countries = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            long background;
            // The index is fixed at 4, so the list needs at least five entries or get throws.
            PassportCountry country = (PassportCountry) this.countries.get(4);
            if (country.getDistance() > 0.0f) {
                composer.N(-830425210);
                background = ((Spacing) composer.O(ThemeKeys.localSpacing)).backgroundColor;
                composer.H();
            } else {
                composer.N(-830323530);
                composer.H();
                // A zero or negative distance, such as 0.0, lands here.
                background = Color2.defaultColor;
            }
            ColoredBackground.draw(background, composer, 0);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
