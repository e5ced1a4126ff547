/*
 * Describes a navigation destination for an older content details screen: its route name and
 * pattern, the typed arguments the route carries, how those arguments are read back from a Bundle,
 * and the composable that shows them. parseArguments turns a Bundle into OldContentTvDetailsArgs.
 * Content casts the value held by its StateHolder10 to that type and passes it, with the holder's
 * scope, to TrainingSummaryKt.screenContent. The argument names in routePattern, getNavArguments
 * and parseArguments are all looked up by name, so they must match one another. The destination
 * has no deep links and uses the default placement.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.jalrilia.ContentType;
import com.jalrilia.common.Country;
import com.jalrilia.content.VideoObject;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.user.UserObject;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class OldContentTvDetailsRoute implements NavDestination {
    public static final OldContentTvDetailsRoute INSTANCE = new OldContentTvDetailsRoute();
    /**
     * Built once in the static block from the route name and the argument placeholders, and
     * returned unchanged by getRoutePattern.
     */
    public static final String routePattern;

    static {
        // The fifteen path segments must all be present for the route to match. description,
        // accessType and jalriliaContentKey are query parameters, so a route may leave them out.
        routePattern = ConversionUtils.concat("old_content_tv_details_screen", "/{contentId}/{hashId}/{author}/{duration}/{distance}/{elevation}/{averageSpeed}/{estimatedCalories}/{thumbnailUrl}/{mapImageUrl}/{sessionCount}/{title}/{sport}/{country}/{contentType}?description={description}&accessType={accessType}&jalriliaContentKey={jalriliaContentKey}");
    }

    /**
     * Shows the screen for the arguments held in stateHolder and registers an update lambda on the
     * recompose scope.
     */
    @Override
    public final void Content(StateHolder10 stateHolder, Composer composer, int changed) {
        stateHolder.getClass();
        ComposerImpl composerImpl = composer.j(26067234);
        // ORs in bit 4 when M is true for the holder and bit 2 otherwise, together with the
        // caller's changed bits. Example: changed 0 and a false check give dirty 2, so (dirty & 3)
        // != 2 is false and r receives false as its second argument.
        int dirty = (composerImpl.M(stateHolder) ? 4 : 2) | changed;
        if (composerImpl.r(dirty & 1, (dirty & 3) != 2)) {
            // The cast expects the holder's value to be an OldContentTvDetailsArgs, the type
            // parseArguments builds; any other type throws ClassCastException.
            TrainingSummaryKt.screenContent((OldContentTvDetailsArgs) stateHolder.getValue(), stateHolder.getScope(), null, composerImpl, 8);
        } else {
            composerImpl.G();
        }
        // Runs after both branches, so the update lambda is registered whether or not
        // screenContent was called. The lambda holds this destination, the holder and the original
        // changed value.
        RecomposeScopeImpl scopeUpdateScope = composerImpl.b0();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ContentUpdateLambda(this, stateHolder, changed);
        }
    }

    /**
     * Always returns the Default placement singleton.
     */
    @Override
    public final DeepLinkType getScreenPlacement() {
        return DeepLinkType.Default.INSTANCE;
    }

    /**
     * Builds a new list of eighteen argument specs on each call, one for each placeholder in
     * routePattern. Only description and accessType are marked nullable, and only accessType and
     * jalriliaContentKey get default values. Every argument that has neither of these is rejected
     * by parseArguments when absent. jalriliaContentKey has a default but must still be present in
     * the bundle that parseArguments reads.
     */
    @Override
    public final List<NamedValue> getNavArguments() {
        ArgumentSpecBuilder contentIdBuilder = new ArgumentSpecBuilder();
        ArgumentSpec.Builder contentIdSpec = contentIdBuilder.builder;
        IntNavType intType = IntNavType.INSTANCE;
        // The builder's type field is declared for Object, so each concrete nav type is cast
        // through the raw ArgumentType to fit.
        contentIdSpec.type = (ArgumentType<Object>) (ArgumentType) intType;
        Unit unit = Unit.INSTANCE;
        NamedValue contentId = new NamedValue("contentId", contentIdBuilder.build());

        ArgumentSpecBuilder hashIdBuilder = new ArgumentSpecBuilder();
        ArgumentSpec.Builder hashIdSpec = hashIdBuilder.builder;
        StringNavType stringType = StringNavType.INSTANCE;
        hashIdSpec.type = (ArgumentType<Object>) (ArgumentType) stringType;
        NamedValue hashId = new NamedValue("hashId", hashIdBuilder.build());

        ArgumentSpecBuilder authorBuilder = new ArgumentSpecBuilder();
        // author uses a custom nav type for UserObject, set through setType rather than through
        // the raw field.
        authorBuilder.setType(UserObjectNavTypes.USER_OBJECT);
        NamedValue author = new NamedValue("author", authorBuilder.build());

        ArgumentSpecBuilder durationBuilder = new ArgumentSpecBuilder();
        durationBuilder.builder.type = (ArgumentType<Object>) (ArgumentType) intType;
        NamedValue duration = new NamedValue("duration", durationBuilder.build());

        ArgumentSpecBuilder distanceBuilder = new ArgumentSpecBuilder();
        distanceBuilder.builder.type = (ArgumentType<Object>) (ArgumentType) intType;
        NamedValue distance = new NamedValue("distance", distanceBuilder.build());

        ArgumentSpecBuilder elevationBuilder = new ArgumentSpecBuilder();
        // elevation and averageSpeed are floats. parseArguments accepts them only as Float, so a
        // value stored under another numeric type fails there.
        FloatNavType floatType = FloatNavType.INSTANCE;
        elevationBuilder.builder.type = (ArgumentType<Object>) (ArgumentType) floatType;
        NamedValue elevation = new NamedValue("elevation", elevationBuilder.build());

        ArgumentSpecBuilder averageSpeedBuilder = new ArgumentSpecBuilder();
        averageSpeedBuilder.builder.type = (ArgumentType<Object>) (ArgumentType) floatType;
        NamedValue averageSpeed = new NamedValue("averageSpeed", averageSpeedBuilder.build());

        ArgumentSpecBuilder estimatedCaloriesBuilder = new ArgumentSpecBuilder();
        estimatedCaloriesBuilder.builder.type = (ArgumentType<Object>) (ArgumentType) intType;
        NamedValue estimatedCalories = new NamedValue("estimatedCalories", estimatedCaloriesBuilder.build());

        ArgumentSpecBuilder thumbnailUrlBuilder = new ArgumentSpecBuilder();
        thumbnailUrlBuilder.builder.type = (ArgumentType<Object>) (ArgumentType) stringType;
        NamedValue thumbnailUrl = new NamedValue("thumbnailUrl", thumbnailUrlBuilder.build());

        ArgumentSpecBuilder mapImageUrlBuilder = new ArgumentSpecBuilder();
        mapImageUrlBuilder.builder.type = (ArgumentType<Object>) (ArgumentType) stringType;
        NamedValue mapImageUrl = new NamedValue("mapImageUrl", mapImageUrlBuilder.build());

        ArgumentSpecBuilder descriptionBuilder = new ArgumentSpecBuilder();
        ArgumentSpec.Builder descriptionSpec = descriptionBuilder.builder;
        descriptionSpec.type = (ArgumentType<Object>) (ArgumentType) stringType;
        // description may be null; it is the one string argument that parseArguments does not
        // require.
        descriptionSpec.nullable = true;
        NamedValue description = new NamedValue("description", descriptionBuilder.build());

        ArgumentSpecBuilder sessionCountBuilder = new ArgumentSpecBuilder();
        LongNavType longType = LongNavType.INSTANCE;
        // sessionCount is a long, unlike the other counts, and parseArguments checks it with
        // instanceof Long.
        sessionCountBuilder.builder.type = (ArgumentType<Object>) (ArgumentType) longType;
        NamedValue sessionCount = new NamedValue("sessionCount", sessionCountBuilder.build());

        ArgumentSpecBuilder titleBuilder = new ArgumentSpecBuilder();
        titleBuilder.builder.type = (ArgumentType<Object>) (ArgumentType) stringType;
        NamedValue title = new NamedValue("title", titleBuilder.build());

        ArgumentSpecBuilder sportBuilder = new ArgumentSpecBuilder();
        // sport, contentType and accessType use enum nav types held in NavArgsHolder; country uses
        // the country nav type held in ComposerUtils.
        sportBuilder.setType(NavArgsHolder.sport);
        NamedValue sport = new NamedValue("sport", sportBuilder.build());

        ArgumentSpecBuilder countryBuilder = new ArgumentSpecBuilder();
        countryBuilder.setType(ComposerUtils.countryType);
        NamedValue country = new NamedValue("country", countryBuilder.build());

        ArgumentSpecBuilder contentTypeBuilder = new ArgumentSpecBuilder();
        contentTypeBuilder.setType(NavArgsHolder.contentType);
        NamedValue contentType = new NamedValue("contentType", contentTypeBuilder.build());

        ArgumentSpecBuilder accessTypeBuilder = new ArgumentSpecBuilder();
        accessTypeBuilder.setType(NavArgsHolder.accessType);
        accessTypeBuilder.builder.nullable = true;
        // accessType is nullable and gets FREE as its default value; parseArguments still accepts
        // a null here.
        accessTypeBuilder.setDefaultValue(VideoObject.AccessType.FREE);
        NamedValue accessType = new NamedValue("accessType", accessTypeBuilder.build());

        ArgumentSpecBuilder jalriliaContentKeyBuilder = new ArgumentSpecBuilder();
        jalriliaContentKeyBuilder.builder.type = (ArgumentType<Object>) (ArgumentType) stringType;
        // The default is the key of the SCENIC content.
        jalriliaContentKeyBuilder.setDefaultValue(JalriliaContent.SCENIC.key);
        ArgumentSpec jalriliaContentKeySpec = jalriliaContentKeyBuilder.build();

        return CollectionUtils.listOf(new NamedValue[]{contentId, hashId, author, duration, distance, elevation,
                averageSpeed, estimatedCalories, thumbnailUrl, mapImageUrl, description, sessionCount, title, sport,
                country, contentType, accessType, new NamedValue("jalriliaContentKey", jalriliaContentKeySpec)});
    }

    /**
     * Matches the prefix the static block uses for routePattern.
     */
    @Override
    public final String getName() {
        return "old_content_tv_details_screen";
    }

    @Override
    public final String getRoutePattern() {
        return routePattern;
    }

    /**
     * No deep links lead to this screen, so the shared empty list is returned.
     */
    @Override
    public final List<DeepLink> getDeepLinks() {
        return EmptyList.INSTANCE;
    }

    /**
     * Reads each argument by name in the order of getNavArguments. At the first required argument
     * that is absent or has the wrong type, it logs which argument was missing and returns null,
     * so only that first failure is logged. A null bundle therefore always yields null with the
     * contentId message. On success all values are unboxed into a new OldContentTvDetailsArgs.
     */
    @Override
    public final Object parseArguments(Bundle bundle) {
        Object value;
        Integer contentId;
        // Numeric arguments are read straight from the bundle and kept only when they have the
        // exact boxed type. For example, a contentId stored as a Long fails the instanceof test
        // and is treated as missing.
        if (bundle != null && (value = bundle.get("contentId")) instanceof Integer) {
            contentId = (Integer) value;
        } else {
            contentId = null;
        }
        if (contentId == null) {
            Logger2.error("'contentId' argument is mandatory, but was not present!");
            return null;
        }
        StringNavType stringType = StringNavType.INSTANCE;
        // Strings and custom types are read through their nav type's get, not through a raw bundle
        // lookup.
        String hashId = (String) (bundle != null ? stringType.get(bundle, "hashId") : null);
        if (hashId == null) {
            Logger2.error("'hashId' argument is mandatory, but was not present!");
            return null;
        }
        UserObjectNavType userType = UserObjectNavTypes.USER_OBJECT;
        UserObject author = (UserObject) (bundle != null ? userType.get(bundle, "author") : null);
        if (author == null) {
            Logger2.error("'author' argument is mandatory, but was not present!");
            return null;
        }
        Integer duration;
        if (bundle != null && (value = bundle.get("duration")) instanceof Integer) {
            duration = (Integer) value;
        } else {
            duration = null;
        }
        if (duration == null) {
            Logger2.error("'duration' argument is mandatory, but was not present!");
            return null;
        }
        Integer distance;
        if (bundle != null && (value = bundle.get("distance")) instanceof Integer) {
            distance = (Integer) value;
        } else {
            distance = null;
        }
        if (distance == null) {
            Logger2.error("'distance' argument is mandatory, but was not present!");
            return null;
        }
        Float elevation;
        if (bundle != null && (value = bundle.get("elevation")) instanceof Float) {
            elevation = (Float) value;
        } else {
            elevation = null;
        }
        if (elevation == null) {
            Logger2.error("'elevation' argument is mandatory, but was not present!");
            return null;
        }
        Float averageSpeed;
        if (bundle != null && (value = bundle.get("averageSpeed")) instanceof Float) {
            averageSpeed = (Float) value;
        } else {
            averageSpeed = null;
        }
        if (averageSpeed == null) {
            Logger2.error("'averageSpeed' argument is mandatory, but was not present!");
            return null;
        }
        Integer estimatedCalories;
        if (bundle != null && (value = bundle.get("estimatedCalories")) instanceof Integer) {
            estimatedCalories = (Integer) value;
        } else {
            estimatedCalories = null;
        }
        if (estimatedCalories == null) {
            Logger2.error("'estimatedCalories' argument is mandatory, but was not present!");
            return null;
        }
        String thumbnailUrl = (String) (bundle != null ? stringType.get(bundle, "thumbnailUrl") : null);
        if (thumbnailUrl == null) {
            Logger2.error("'thumbnailUrl' argument is mandatory, but was not present!");
            return null;
        }
        String mapImageUrl = (String) (bundle != null ? stringType.get(bundle, "mapImageUrl") : null);
        if (mapImageUrl == null) {
            Logger2.error("'mapImageUrl' argument is mandatory, but was not present!");
            return null;
        }
        // description is read but never checked, so a missing value passes through as null.
        String description = (String) (bundle != null ? stringType.get(bundle, "description") : null);
        Long sessionCount;
        if (bundle != null && (value = bundle.get("sessionCount")) instanceof Long) {
            sessionCount = (Long) value;
        } else {
            sessionCount = null;
        }
        if (sessionCount == null) {
            Logger2.error("'sessionCount' argument is mandatory, but was not present!");
            return null;
        }
        String title = (String) (bundle != null ? stringType.get(bundle, "title") : null);
        if (title == null) {
            Logger2.error("'title' argument is mandatory, but was not present!");
            return null;
        }
        EnumNavType<JalriliaSport> sportType = NavArgsHolder.sport;
        JalriliaSport sport = (JalriliaSport) (bundle != null ? sportType.get(bundle, "sport") : null);
        if (sport == null) {
            Logger2.error("'sport' argument is mandatory, but was not present!");
            return null;
        }
        CountryNavType countryType = ComposerUtils.countryType;
        Country country = (Country) (bundle != null ? countryType.get(bundle, "country") : null);
        if (country == null) {
            Logger2.error("'country' argument is mandatory, but was not present!");
            return null;
        }
        EnumNavType<ContentType> contentTypeType = NavArgsHolder.contentType;
        ContentType contentType = (ContentType) (bundle != null ? contentTypeType.get(bundle, "contentType") : null);
        if (contentType == null) {
            Logger2.error("'contentType' argument is mandatory, but was not present!");
            return null;
        }
        // accessType is also left unchecked and can reach the args as null.
        EnumNavType<VideoObject.AccessType> accessTypeType = NavArgsHolder.accessType;
        VideoObject.AccessType accessType = (VideoObject.AccessType) (bundle != null
                ? accessTypeType.get(bundle, "accessType") : null);
        String jalriliaContentKey = (String) (bundle != null ? stringType.get(bundle, "jalriliaContentKey") : null);
        // The log text differs from the others because this argument has a default value in its
        // spec; a missing value still stops parsing.
        if (jalriliaContentKey == null) {
            Logger2.error("'jalriliaContentKey' argument is not mandatory and not nullable but was not present!");
            return null;
        }
        // Every boxed value is non-null by this point, so the unboxing calls cannot throw.
        return new OldContentTvDetailsArgs(contentId.intValue(), hashId, author, duration.intValue(),
                distance.intValue(), elevation.floatValue(), averageSpeed.floatValue(), estimatedCalories.intValue(),
                thumbnailUrl, mapImageUrl, description, sessionCount.longValue(), title, sport, country, contentType,
                accessType, jalriliaContentKey);
    }

    public OldContentTvDetailsRoute() {
        super();
    }
}
