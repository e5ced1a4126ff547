/*
 * Navigation destination for the playlist screen, which carries ten typed arguments in its query
 * string. ROUTE is the template, and buildRoute fills it from a FilterState. getArguments declares
 * each argument's type and default. argsFrom reads a Bundle back into a FilterState, and Content
 * renders ContentCategoryScreen with the FilterState held by the state holder. Argument names must
 * be spelled the same in ROUTE, buildRoute, getArguments and argsFrom. buildRoute and argsFrom
 * must also agree on how author is serialized. INSTANCE is created in the static block together
 * with ROUTE.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.jalrilia.training.user.UserObject;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class PlaylistScreen implements ArgsScreenDestination {

    public static final PlaylistScreen INSTANCE;

    public static final String ROUTE;

    static {
        PlaylistScreen playlistscreen = new PlaylistScreen();
        INSTANCE = playlistscreen;
        // Each {name} placeholder corresponds to the argument declared under the same name in
        // getArguments and to the bundle key read in argsFrom.
        ROUTE = ConversionUtils.concat("playlist_screen", "?id={id}&title={title}&thumbnailSmall={thumbnailSmall}&thumbnailLarge={thumbnailLarge}&numberVideo={numberVideo}&author={author}&isFavorite={isFavorite}&totalDistanceInMeter={totalDistanceInMeter}&totalDurationInSecond={totalDurationInSecond}&description={description}");
    }

    /**
     * Produces a concrete route for a FilterState, with parameters in the same order as ROUTE.
     * Numbers and the boolean become their toString text, strings go through
     * StringRouteType.encode with their argument name, and author goes through the user nav type.
     * For id 12, numberVideo 5 and isFavorite true, the route starts with playlist_screen?id=12
     * and contains &numberVideo=5 and &isFavorite=true.
     */
    public static RouteDirection buildRoute(FilterState filterState) {
        int id = filterState.id;
        String title = filterState.title;
        String thumbnailSmall = filterState.thumbnailSmall;
        String thumbnailLarge = filterState.thumbnailLarge;
        int numberVideo = filterState.numberVideo;
        UserObject author = filterState.author;
        boolean isFavorite = filterState.isFavorite;
        int totalDistance = filterState.totalDistanceInMeter;
        int totalDuration = filterState.totalDurationInSecond;
        String description = filterState.description;
        // These getClass calls throw NullPointerException for a null title, author or description.
        // The two thumbnails are passed on unchecked, which matches their nullable declarations in
        // getArguments.
        title.getClass();
        author.getClass();
        description.getClass();
        // "%02null%03" is the route placeholder for a null value
        String idText = Integer.valueOf(id).toString();
        String idArg = idText;
        if (idText == null) {
            idArg = "%02null%03";
        }
        String titleArg = StringRouteType.encode("title", title);
        String thumbnailSmallArg = StringRouteType.encode("thumbnailSmall", thumbnailSmall);
        String thumbnailLargeArg = StringRouteType.encode("thumbnailLarge", thumbnailLarge);
        String numberVideoText = Integer.valueOf(numberVideo).toString();
        String numberVideoArg = numberVideoText;
        if (numberVideoText == null) {
            numberVideoArg = "%02null%03";
        }
        // Serialized with the same UserNavTypes.userObjectType that getArguments registers and
        // argsFrom reads with, so a change to one needs the matching change in the others.
        String authorArg = UserNavTypes.userObjectType.serialize(author);
        String favoriteText = Boolean.valueOf(isFavorite).toString();
        String favoriteArg = favoriteText;
        if (favoriteText == null) {
            favoriteArg = "%02null%03";
        }
        String distanceText = Integer.valueOf(totalDistance).toString();
        String distanceArg = distanceText;
        if (distanceText == null) {
            distanceArg = "%02null%03";
        }
        String durationText = Integer.valueOf(totalDuration).toString();
        // Makes the same placeholder choice as the other numbers, but starts from the placeholder
        // and replaces it with the text.
        String durationArg = "%02null%03";
        if (durationText != null) {
            durationArg = durationText;
        }
        // Keys and their order mirror ROUTE. The description is encoded inline as the last
        // parameter.
        RouteDirection routeDirection = new RouteDirection("playlist_screen?id=" + idArg + "&title=" + titleArg + "&thumbnailSmall=" + thumbnailSmallArg + "&thumbnailLarge=" + thumbnailLargeArg + "&numberVideo=" + numberVideoArg + "&author=" + authorArg + "&isFavorite=" + favoriteArg + "&totalDistanceInMeter=" + distanceArg + "&totalDurationInSecond=" + durationArg + "&description=" + StringRouteType.encode("description", description));
        return routeDirection;
    }

    @Override // unnamed.ArgsScreenDestination
    public final DeepLinkType getStyle() {
        return DeepLinkType.Default.INSTANCE;
    }

    @Override // unnamed.ArgsScreenDestination
    public final String getRoute() {
        return ROUTE;
    }

    /**
     * Declares the ten arguments in ROUTE order, each as a NamedValue that pairs the name with a
     * built NavArgument. Ints use DefaultValues3, strings use StringRouteType, the flag uses
     * BooleanNavType.NullableInstance, and author uses the user nav type. Every one of the ten
     * arguments gets a default value.
     */
    @Override // unnamed.ArgsScreenDestination
    public final List<NamedValue> getArguments() {
        NavArgumentBuilder idBuilder = new NavArgumentBuilder();
        NavArgument.Builder idArgument = idBuilder.builder;
        DefaultValues3 intType = DefaultValues3.INSTANCE;
        idArgument.type = (NavType<Object>) (NavType) intType;
        // id defaults to -1, unlike the other ints, which share the boxed zero below.
        idBuilder.setDefaultValue(-1);
        Unit unit = Unit.INSTANCE;
        NavArgument idBuilt = idBuilder.build();
        NamedValue idValue = new NamedValue("id", idBuilt);
        NavArgumentBuilder titleBuilder = new NavArgumentBuilder();
        NavArgument.Builder titleArgument = titleBuilder.builder;
        StringRouteType stringType = StringRouteType.INSTANCE;
        titleArgument.type = (NavType<Object>) (NavType) stringType;
        titleBuilder.setDefaultValue("");
        NavArgument titleBuilt = titleBuilder.build();
        NamedValue titleValue = new NamedValue("title", titleBuilt);
        NavArgumentBuilder smallBuilder = new NavArgumentBuilder();
        NavArgument.Builder smallArgument = smallBuilder.builder;
        smallArgument.type = (NavType<Object>) (NavType) stringType;
        // Only the two thumbnail arguments set isNullable to true here.
        smallArgument.isNullable = true;
        smallBuilder.setDefaultValue("");
        NavArgument smallBuilt = smallBuilder.build();
        NamedValue smallValue = new NamedValue("thumbnailSmall", smallBuilt);
        NavArgumentBuilder largeBuilder = new NavArgumentBuilder();
        NavArgument.Builder largeArgument = largeBuilder.builder;
        largeArgument.type = (NavType<Object>) (NavType) stringType;
        largeArgument.isNullable = true;
        largeBuilder.setDefaultValue("");
        NavArgument largeBuilt = largeBuilder.build();
        NamedValue largeValue = new NamedValue("thumbnailLarge", largeBuilt);
        NavArgumentBuilder numberVideoBuilder = new NavArgumentBuilder();
        numberVideoBuilder.builder.type = (NavType<Object>) (NavType) intType;
        // One boxed zero is the default for numberVideo, totalDistanceInMeter and
        // totalDurationInSecond.
        Integer zero = 0;
        numberVideoBuilder.setDefaultValue(zero);
        NavArgument numberVideoBuilt = numberVideoBuilder.build();
        NamedValue numberVideoValue = new NamedValue("numberVideo", numberVideoBuilt);
        NavArgumentBuilder authorBuilder = new NavArgumentBuilder();
        authorBuilder.setType(UserNavTypes.userObjectType);
        // The default author is a UserObject built from 0, five nulls and -1.
        authorBuilder.setDefaultValue(new UserObject(0, null, null, null, null, null, -1));
        Unit authorUnit = Unit.INSTANCE;
        NavArgument authorBuilt = authorBuilder.build();
        NamedValue authorValue = new NamedValue("author", authorBuilt);
        NavArgumentBuilder favoriteBuilder = new NavArgumentBuilder();
        BooleanNavType booleanType = BooleanNavType.NullableInstance;
        favoriteBuilder.builder.type = (NavType<Object>) (NavType) booleanType;
        favoriteBuilder.setDefaultValue(Boolean.FALSE);
        NavArgument favoriteBuilt = favoriteBuilder.build();
        NamedValue favoriteValue = new NamedValue("isFavorite", favoriteBuilt);
        NavArgumentBuilder distanceBuilder = new NavArgumentBuilder();
        distanceBuilder.builder.type = (NavType<Object>) (NavType) intType;
        distanceBuilder.setDefaultValue(zero);
        NavArgument distanceBuilt = distanceBuilder.build();
        NamedValue distanceValue = new NamedValue("totalDistanceInMeter", distanceBuilt);
        NavArgumentBuilder durationBuilder = new NavArgumentBuilder();
        durationBuilder.builder.type = (NavType<Object>) (NavType) intType;
        durationBuilder.setDefaultValue(zero);
        NavArgument durationBuilt = durationBuilder.build();
        NamedValue durationValue = new NamedValue("totalDurationInSecond", durationBuilt);
        NavArgumentBuilder descriptionBuilder = new NavArgumentBuilder();
        descriptionBuilder.builder.type = (NavType<Object>) (NavType) stringType;
        descriptionBuilder.setDefaultValue("");
        NavArgument descriptionBuilt = descriptionBuilder.build();
        // The list order matches the query order in ROUTE and buildRoute.
        return ListFactory.listOf(new NamedValue[]{idValue, titleValue, smallValue, largeValue, numberVideoValue, authorValue, favoriteValue, distanceValue, durationValue, new NamedValue("description", descriptionBuilt)});
    }

    /**
     * Emits the screen inside a restart group. The flags mark the holder as changed (4) or
     * unchanged (2), combined with the caller's bits, and shouldExecute chooses between rendering
     * ContentCategoryScreen and skipping the group. After endRestartGroup, a
     * PlaylistScreenRecomposer holding this, the holder and the original i is registered so the
     * group can be run again.
     */
    @Override // unnamed.ArgsScreenDestination
    public final void Content(StateHolder10 stateHolder10, Composer composer, int i) {
        stateHolder10.getClass();
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(1095043212);
        int flags = (composer2.changed(stateHolder10) ? 4 : 2) | i;
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            // getValue is cast to FilterState, which is the type argsFrom builds.
            PlaylistComposables.ContentCategoryScreen((FilterState) stateHolder10.getValue(), stateHolder10.getScope(), null, null, null, composer2, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new PlaylistScreenRecomposer(this, stateHolder10, i));
        }
    }

    /**
     * Returns an empty list, so no deep links are declared for this screen.
     */
    @Override // unnamed.ArgsScreenDestination
    public final List<DeepLinkEntry> getDeepLinks() {
        return EmptyList.b;
    }

    /**
     * Rebuilds a FilterState from a Bundle, reading each key in ROUTE order. At the first required
     * value that is missing, it logs an error and returns null. Ints and the boolean must be
     * stored as exactly that boxed type. Strings are read through NavType.StringType and author
     * through the user nav type. A null bundle fails at id, and the thumbnails are the only values
     * allowed to stay null.
     */
    @Override // unnamed.ArgsScreenDestination
    public final Object argsFrom(Bundle bundle) {
        Object idValue;
        Integer id;
        // A value stored under id with another type, such as the string "12", counts as missing,
        // so the method logs and returns null.
        if (bundle != null && (idValue = bundle.get("id")) instanceof Integer) {
            id = (Integer) idValue;
        } else {
            id = null;
        }
        if (id == null) {
            Logger2.error("'id' argument is not mandatory and not nullable but was not present!");
            return null;
        }
        StringArgType stringArgType = NavType.StringType;
        String title = bundle != null ? (String) stringArgType.get(bundle, "title") : null;
        if (title == null) {
            Logger2.error("'title' argument is not mandatory and not nullable but was not present!");
            return null;
        }
        // Thumbnails are read without a null check and go into FilterState as they are.
        String thumbnailSmall = bundle != null ? (String) stringArgType.get(bundle, "thumbnailSmall") : null;
        String thumbnailLarge = bundle != null ? (String) stringArgType.get(bundle, "thumbnailLarge") : null;
        Object numberVideoValue;
        Integer numberVideo;
        if (bundle != null && (numberVideoValue = bundle.get("numberVideo")) instanceof Integer) {
            numberVideo = (Integer) numberVideoValue;
        } else {
            numberVideo = null;
        }
        if (numberVideo == null) {
            Logger2.error("'numberVideo' argument is not mandatory and not nullable but was not present!");
            return null;
        }
        UserObjectNavType userType = UserNavTypes.userObjectType;
        userType.getClass();
        UserObject author = (UserObject) (bundle != null ? userType.get(bundle, "author") : null);
        if (author == null) {
            Logger2.error("'author' argument is not mandatory and not nullable but was not present!");
            return null;
        }
        Object favoriteValue;
        Boolean isFavorite;
        if (bundle != null && (favoriteValue = bundle.get("isFavorite")) instanceof Boolean) {
            isFavorite = (Boolean) favoriteValue;
        } else {
            isFavorite = null;
        }
        if (isFavorite == null) {
            Logger2.error("'isFavorite' argument is not mandatory and not nullable but was not present!");
            return null;
        }
        Object distanceValue;
        Integer totalDistance;
        if (bundle != null && (distanceValue = bundle.get("totalDistanceInMeter")) instanceof Integer) {
            totalDistance = (Integer) distanceValue;
        } else {
            totalDistance = null;
        }
        if (totalDistance == null) {
            Logger2.error("'totalDistanceInMeter' argument is not mandatory and not nullable but was not present!");
            return null;
        }
        Object durationValue;
        Integer totalDuration;
        if (bundle != null && (durationValue = bundle.get("totalDurationInSecond")) instanceof Integer) {
            totalDuration = (Integer) durationValue;
        } else {
            totalDuration = null;
        }
        if (totalDuration == null) {
            Logger2.error("'totalDurationInSecond' argument is not mandatory and not nullable but was not present!");
            return null;
        }
        String description = bundle != null ? (String) stringArgType.get(bundle, "description") : null;
        if (description == null) {
            Logger2.error("'description' argument is not mandatory and not nullable but was not present!");
            return null;
        }
        // Arguments follow FilterState's constructor order, which is the same order in which
        // buildRoute reads the fields.
        return new FilterState(id.intValue(), title, thumbnailSmall, thumbnailLarge, numberVideo.intValue(), author, isFavorite.booleanValue(), totalDistance.intValue(), totalDuration.intValue(), description);
    }

    /**
     * Returns the prefix shared by ROUTE and every route that buildRoute produces.
     */
    @Override // unnamed.ArgsScreenDestination
    public final String getBaseRoute() {
        return "playlist_screen";
    }
}
