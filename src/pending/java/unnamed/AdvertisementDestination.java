/*
 * Navigation destination for the show_advertisement screen, whose route carries one mandatory
 * advertisementSection argument. getArguments declares that argument with NavTypes.sectionType,
 * and parseArguments reads it back from a Bundle into AdvertisementArgs. Content casts the
 * holder's value to AdvertisementArgs and draws AdvertisementScreen with its section. There are no
 * deep links, and the destination is shared as one INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import com.jalrilia.advertisement.AdvertisementItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class AdvertisementDestination implements NavDestination {
    public static final AdvertisementDestination INSTANCE = new AdvertisementDestination();
    /**
     * The route is the name followed by the placeholder segment, joined through
     * ConversionUtils.concat.
     */
    public static final String route = ConversionUtils.concat("show_advertisement", "/{advertisementSection}");

    /**
     * Holds the parsed argument; equality and hash depend on advertisementSection alone.
     */
    public static final class AdvertisementArgs {
        public final AdvertisementItem advertisementSection;

        public AdvertisementArgs(AdvertisementItem advertisementItem) {
            this.advertisementSection = advertisementItem;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                // parseArguments builds args only with a non-null section, so equals can call it
                // directly.
                return (other instanceof AdvertisementArgs) && this.advertisementSection.equals(((AdvertisementArgs) other).advertisementSection);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.advertisementSection.hashCode();
        }

        @Override
        public final String toString() {
            return "NavArgs(advertisementSection=" + this.advertisementSection + ")";
        }
    }

    @Override
    public final void Content(StateHolder10 stateHolder, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c restartComposer = composer.j(-1613332894);
        int changed = (restartComposer.M(stateHolder) ? 4 : 2) | i;
        if (restartComposer.r(changed & 1, (changed & 3) != 2)) {
            // parseArguments returns null when the section is missing, so the holder must hold a
            // parsed AdvertisementArgs before Content runs, or the section read fails.
            AdvertisementScreen.Content(((AdvertisementArgs) stateHolder.getValue()).advertisementSection, null, stateHolder.getScope(), restartComposer, 8);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f updateScope = restartComposer.b0();
        // When b0 returns a scope, it receives a ContentUpdateLambda built from this destination,
        // i, the constant 1 and stateHolder.
        if (updateScope != null) {
            updateScope.d = new ContentUpdateLambda(this, i, 1, stateHolder);
        }
    }

    @Override
    public final List<NamedValue> getArguments() {
        NavArgumentBuilder navArgumentBuilder = new NavArgumentBuilder();
        navArgumentBuilder.setType(NavTypes.sectionType);
        Unit unit = Unit.a;
        NavArgument argument = navArgumentBuilder.build();
        // Returns a one-item list whose name, advertisementSection, matches the placeholder in the
        // route.
        return ListUtils.singletonList(new NamedValue("advertisementSection", argument));
    }

    @Override
    public final DeepLinkType getDeepLinkType() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final List<DeepLinkSpec> getDeepLinks() {
        return EmptyList.b;
    }

    @Override
    public final String getName() {
        return "show_advertisement";
    }

    @Override
    public final String getRoute() {
        return route;
    }

    @Override
    public final Object parseArguments(Bundle bundle) {
        SectionNavType navType = NavTypes.sectionType;
        // A null bundle is handled like a missing argument: parseArguments(null) logs the warning
        // and returns null.
        AdvertisementItem advertisementItem = (AdvertisementItem) (bundle != null ? navType.get(bundle, "advertisementSection") : null);
        if (advertisementItem != null) {
            return new AdvertisementArgs(advertisementItem);
        }
        Logger2.warn("'advertisementSection' argument is mandatory, but was not present!");
        return null;
    }
}
