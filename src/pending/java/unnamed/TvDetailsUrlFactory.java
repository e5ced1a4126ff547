/*
 * Builds the navigation route to a training's TV details screen. With shouldUseNewDetails it
 * delegates to ContentDetailsDestination.createRoute. Otherwise it assembles the route string for
 * old_content_tv_details_screen by hand: it fills nullable fields with defaults, encodes each
 * value, and lays out fifteen path segments and three query parameters in a fixed order.
 */
package unnamed;

import android.net.Uri;

import com.jalrilia.ContentType;
import com.jalrilia.common.Country;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.content.VideoObject;
import com.jalrilia.metric.Measure;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaSport;
import com.jalrilia.training.user.UserObject;

public final class TvDetailsUrlFactory {
    public static RouteDirection buildTvDetailsUrl(TrainingState trainingState, boolean shouldUseNewDetails) {
        if (shouldUseNewDetails) {
            // The new details route receives the state after withDefaults(), with its id and
            // content type passed separately. None of the defaulting below applies to it.
            return ContentDetailsDestination.createRoute(trainingState.withDefaults(), trainingState.id, trainingState.contentType, null, false, false, 56);
        }
        int id = trainingState.id;
        String hashId = trainingState.hashId;
        if (hashId == null) {
            // Missing values get placeholders so that each one has something to encode. hashId
            // becomes "0", author a placeholder UserObject, thumbnail and map image the empty
            // string, the finished count 0, country a placeholder Country, and calories 0.
            hashId = "0";
        }
        UserObject author = trainingState.author;
        if (author == null) {
            author = new UserObject(0, null, null, null, null, null, -1);
        }
        int duration = trainingState.duration;
        int distance = trainingState.distance;
        float elevation = trainingState.elevation;
        float speed = trainingState.speed;
        String thumbnail = trainingState.thumbnail;
        String mapImage = "";
        if (thumbnail == null) {
            thumbnail = "";
        }
        String mapImageUrl = trainingState.mapImageUrl;
        if (mapImageUrl != null) {
            mapImage = mapImageUrl;
        }
        String description = trainingState.description;
        Long sessionFinishedCount = trainingState.sessionFinishedCount;
        // A null count is read as 0; otherwise the Long is unboxed.
        long finishedCount = sessionFinishedCount != null ? sessionFinishedCount.longValue() : 0L;
        String title = trainingState.title;
        JalriliaSport sport = trainingState.sport;
        Country country = trainingState.country;
        int calories = 0;
        if (country == null) {
            country = new Country(0, null, null, 255);
        }
        Measure caloriesMeasure = trainingState.calories;
        // Calories stay 0 unless both the measure and its value exist. intValue then drops any
        // fraction, so a Double of 312.7 gives 312.
        if (caloriesMeasure != null) {
            Number number = caloriesMeasure.getValue();
            if (number != null) {
                calories = number.intValue();
            }
        }
        ContentType contentType = trainingState.contentType;
        VideoObject.AccessType accessType = trainingState.getAccessType();
        // The content key is always the SCENIC value, whatever the training's own content is.
        String contentKey = JalriliaContent.SCENIC.value;
        // Numbers are written with toString, so an id of 42 becomes "42" and an elevation of 12.5f
        // becomes "12.5".
        String idValue = Integer.valueOf(id).toString();
        String idSegment = idValue == null ? "%02null%03" : idValue;
        String hashIdSegment = RouteArgEncoder.encode("hashId", hashId);
        String authorSegment = UserObjectArgs.codec.encode(author);
        String durationValue = Integer.valueOf(duration).toString();
        String durationSegment = durationValue == null ? "%02null%03" : durationValue;
        String distanceValue = Integer.valueOf(distance).toString();
        String distanceSegment = distanceValue == null ? "%02null%03" : distanceValue;
        String elevationValue = Float.valueOf(elevation).toString();
        String elevationSegment = elevationValue == null ? "%02null%03" : elevationValue;
        String speedValue = Float.valueOf(speed).toString();
        String speedSegment = speedValue == null ? "%02null%03" : speedValue;
        String caloriesValue = Integer.valueOf(calories).toString();
        String caloriesSegment = caloriesValue == null ? "%02null%03" : caloriesValue;
        String thumbnailSegment = RouteArgEncoder.encode("thumbnailUrl", thumbnail);
        String mapImageSegment = RouteArgEncoder.encode("mapImageUrl", mapImage);
        String finishedCountValue = Long.valueOf(finishedCount).toString();
        String finishedCountSegment = finishedCountValue == null ? "%02null%03" : finishedCountValue;
        // Title and description are passed to the encoder without defaults, unlike the fields
        // above.
        String titleSegment = RouteArgEncoder.encode("title", title);
        String sportSegment = EnumArgEncoder.encode(sport);
        // The country is serialized first and the result is then URI-encoded, whereas the other
        // text segments go through RouteArgEncoder.
        String countrySegment = Uri.encode(ComposerUtils.serializers.country.encode(country));
        String contentTypeSegment = EnumArgEncoder.encode(contentType);
        String descriptionSegment = RouteArgEncoder.encode("description", description);
        String accessTypeSegment = EnumArgEncoder.encode(accessType);
        String contentKeySegment = RouteArgEncoder.encode("jalriliaContentKey", contentKey);
        // Segments are positional: a value's place between the "/" separators decides which
        // argument it fills, so reordering these calls changes the route's meaning. For id 42 the
        // string starts with old_content_tv_details_screen/42/, followed by the encoded hash id.
        StringBuilder builder = StringBuilderStart.create("old_content_tv_details_screen/", idSegment, "/", hashIdSegment, "/");
        StringBuilderAppender.append(builder, authorSegment, "/", durationSegment, "/");
        StringBuilderAppender.append(builder, distanceSegment, "/", elevationSegment, "/");
        StringBuilderAppender.append(builder, speedSegment, "/", caloriesSegment, "/");
        StringBuilderAppender.append(builder, thumbnailSegment, "/", mapImageSegment, "/");
        StringBuilderAppender.append(builder, finishedCountSegment, "/", titleSegment, "/");
        StringBuilderAppender.append(builder, sportSegment, "/", countrySegment, "/");
        // The path ends after contentType. The remaining three values follow as the query
        // parameters description, accessType and jalriliaContentKey, in that order.
        StringBuilderAppender.append(builder, contentTypeSegment, "?description=", descriptionSegment, "&accessType=");
        String route = StringBuilderFinisher.finish(builder, accessTypeSegment, "&jalriliaContentKey=", contentKeySegment);
        // The finished string is wrapped as it is in a RouteDirection.
        return new RouteDirection(route);
    }
}
