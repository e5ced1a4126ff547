/*
 * Converts a SessionSource, a live session id and a Stage into a Session2 UI model.
 * mapWithFallback derives the Stage from the source's activeStageId and hands off to mapToUiModel.
 * That method copies the status text fields, maps each reason entry, and builds the realtime and
 * typing settings from the source settings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class ModelMapper {
    public static final Session2 mapToUiModel(SessionSource source, String liveSessionId, Stage stage) {
        // The getClass calls act as null checks: a null source, id or stage throws
        // NullPointerException before any mapping is done.
        source.getClass();
        SessionSettings style = source.settings;
        liveSessionId.getClass();
        stage.getClass();
        SessionStatus status = source.status;

        String id = status.id;
        // The status id serves as the model id and also as the key passed to each reason and to
        // the realtime settings.
        String str = status.id;
        String bookingDescription = status.description;
        String title = status.title;
        String subtitle = status.subtitle;
        String summary = status.summary;

        String category = status.category;
        String note = status.note;

        Iterable reasons = source.reasons;
        // The list is presized to the number of reasons, or to 10 when the reasons are not a
        // collection.
        ArrayList<Reason> deactivationReasons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reasons, 10));
        Iterator iterator = reasons.iterator();
        while (iterator.hasNext()) {
            deactivationReasons.add(ReasonMapper.toReason((ReasonEntry) iterator.next(), str, source.reasonContext, 28));
        }

        RealtimeConfig meeting = style.realtime;
        meeting.getClass();
        str.getClass();
        // Connection fields from the settings are combined with both the live session id and the
        // status id.
        RealtimeSettings realtimeSettings = new RealtimeSettings(
                meeting.host, meeting.appKey, meeting.cluster, meeting.channel, meeting.authEndpoint,
                liveSessionId, str);

        TypingSettings2 typing = style.typing;
        typing.getClass();
        TypingSettings typingSettings = new TypingSettings(typing.allowTypingEq);

        // Only an ActiveStage fills the active id and only a PendingStage fills the pending id;
        // any other stage leaves both null.
        return new Session2(id, bookingDescription, title, subtitle, summary, category, note, deactivationReasons, realtimeSettings, typingSettings,
                stage instanceof Stage.ActiveStage ? ((Stage.ActiveStage) stage).id : null,
                stage instanceof Stage.PendingStage ? ((Stage.PendingStage) stage).id : null, source.flags.enabled);
    }

    public static Session2 mapWithFallback(SessionSource source, String str) {
        String str2 = source.activeStageId;
        // A null activeStageId becomes NoStage, so the model gets no active or pending stage id.
        return mapToUiModel(source, str, str2 != null ? new Stage.ActiveStage(str2) : Stage.NoStage.INSTANCE);
    }
}
