/*
 * Singleton navigation destination for the sharing-platform screen, carrying one mandatory
 * sharedPlatform argument. The route is the base route plus a "{sharedPlatform}" placeholder.
 * arguments declares that argument with NavArgsHolder.sharedPlatformType. argsFrom reads it from a
 * Bundle into SharingPlatformArgs, and content reads those args back through navArgs to show the
 * connection screen. No deep links are declared.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SharingPlatformDestination implements ScreenDestination {
    public static final SharingPlatformDestination INSTANCE = new SharingPlatformDestination();
    /**
     * Built from the same base string that baseRoute returns. The placeholder name must match
     * "sharedPlatform" as used in arguments and argsFrom.
     */
    public static final String route = ConversionUtils.concat("sharing_platform_screen", "/{sharedPlatform}");

    @Override
    public final DeepLinkType type() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override
    public final String route() {
        return route;
    }

    @Override
    public final List<NamedValue> arguments() {
        ArgumentBuilder argumentBuilder = new ArgumentBuilder();
        argumentBuilder.setType(NavArgsHolder.sharedPlatformType);
        ArgumentSpec argumentSpec = argumentBuilder.build();
        NamedValue namedValue = new NamedValue("sharedPlatform", argumentSpec);
        return ListUtils.listOf(namedValue);
    }

    @Override
    public final void content(DestinationContext destinationContext, Composer composer, int n) {
        destinationContext.getClass();
        int n2 = 1446505730;
        androidx.compose.runtime.c startedComposer = composer.j(n2);
        // Bit 4 is set when M reports true for destinationContext, else bit 2, combined with the
        // caller's flags. Example: n=0 and M false give n3=2, so the second test below is false.
        int n3 = (startedComposer.M(destinationContext) ? 4 : 2) | n;
        if (startedComposer.r(n3 & 1, (n3 & 3) != 2)) {
            // navArgs must yield a SharingPlatformArgs, as produced by argsFrom.
            FitnessSource fitnessSource = ((SharingPlatformArgs)destinationContext.navArgs()).sharedPlatform;
            ConnectionScreens.showConnectionScreen(destinationContext.getScope(), fitnessSource, null, null, startedComposer, 0);
        } else {
            startedComposer.G();
        }
        androidx.compose.runtime.f restartScope = startedComposer.b0();
        if (restartScope != null) {
            // The stored SharingPlatformContentRestart keeps the incoming n, not the computed n3.
            restartScope.d = new SharingPlatformContentRestart(this, destinationContext, n);
        }
    }

    @Override
    public final List<DeepLink> deepLinks() {
        EmptyList emptyList = EmptyList.b;
        return emptyList;
    }

    @Override
    public final Object argsFrom(Bundle bundle) {
        FitnessSource fitnessSource;
        Object object;
        NavTypeBase<FitnessSource> navTypeBase = NavArgsHolder.sharedPlatformType;
        navTypeBase.getClass();
        // A null bundle is treated like a missing argument.
        if (bundle != null) {
            object = navTypeBase.get(bundle, "sharedPlatform");
        } else {
            object = null;
        }
        // Only a present, non-null FitnessSource yields args. Otherwise Errors.fail receives the
        // mandatory-argument message.
        if ((fitnessSource = (FitnessSource)object) != null) {
            object = new SharingPlatformArgs(fitnessSource);
            return object;
        }
        object = null;
        String message = "'sharedPlatform' argument is mandatory, but was not present!";
        Errors.fail(message);
        return object;
    }

    @Override
    public final String baseRoute() {
        return "sharing_platform_screen";
    }

    /**
     * Typed holder for the screen's single navigation argument, as returned by argsFrom.
     */
    public static final class SharingPlatformArgs {
        public final FitnessSource sharedPlatform;

        public SharingPlatformArgs(FitnessSource fitnessSource) {
            this.sharedPlatform = fitnessSource;
        }

        @Override
        public final boolean equals(Object object) {
            boolean bl = true;
            if (this != object) {
                if (object instanceof SharingPlatformArgs) {
                    SharingPlatformArgs sharingPlatformArgs = (SharingPlatformArgs)object;
                    FitnessSource fitnessSource = this.sharedPlatform;
                    FitnessSource fitnessSource2 = sharingPlatformArgs.sharedPlatform;
                    // Compares by reference, so two args are equal only when they hold the same
                    // FitnessSource instance.
                    if (fitnessSource != fitnessSource2) {
                        return false;
                    }
                    return bl;
                }
                return false;
            }
            return bl;
        }

        @Override
        public final int hashCode() {
            return this.sharedPlatform.hashCode();
        }

        @Override
        public final String toString() {
            return "NavArgs(sharedPlatform=" + this.sharedPlatform + ")";
        }
    }

}
