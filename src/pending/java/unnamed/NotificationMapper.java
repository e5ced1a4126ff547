package unnamed;

import com.dalnoren.GrpcModelProto$MinimalProfile;
import com.dalnoren.GrpcModelProto$Notification;
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity;
import com.dalnoren.sdk.domain.model.Author;
import com.dalnoren.sdk.domain.model.Notification;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Converts proto notifications to entities, and entities to domain notifications.
 */
public final class NotificationMapper {
    public final Notification toNotification(NotificationEntity entity) {
        entity.getClass();
        NotificationEntity.ActionPayload payload = entity.action;
        String id = entity.id;
        // updatedAt is read as epoch milliseconds.
        Date date = new Date(entity.updatedAt);
        Iterable profiles = entity.profiles;
        // Pre-sizes the list from the collection size, or uses 10 when the size is unknown.
        ArrayList<Author> authors = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(profiles, 10));
        for (Object profile : profiles) {
            authors.add(ProfileMapper.toAuthor(((MinimalProfileEntity) profile)));
        }

        String text = entity.text;
        Notification.Action action = null;
        NotificationEntity.ActionPayload.ActionKind kind;
        if (payload != null) {
            kind = payload.kind;
        } else {
            kind = null;
        }

        // A missing payload or kind gives -1. No case matches, so the action stays null.
        int mapped = kind == null ? -1 : WhenMappings.$EnumSwitchMapping$0[kind.ordinal()];
        switch (mapped) {
            case 1: {
                action = new Notification.Action.Post(payload.objectId);
                break;
            }
            case 2: {
                action = new Notification.Action.Comment(payload.objectId);
                break;
            }
            case 3: {
                String parentId = payload.parentId;
                // A reply without a parent id yields no action rather than failing.
                if (parentId != null) {
                    action = new Notification.Action.Reply(payload.objectId, parentId);
                }
                break;
            }
        }

        return new Notification(id, date, authors, text, action, entity.read);
    }

    public final NotificationEntity fromProto(GrpcModelProto$Notification notification) {
        String id = notification.getId();
        id.getClass();
        long updatedAt = notification.getUpdatedAt();
        Iterable thumbnails = notification.getNotificationThumbnailsList();
        thumbnails.getClass();
        ArrayList profiles = new ArrayList();
        // Thumbnails without a profile are dropped, so profiles can be shorter than the thumbnail
        // list.
        for (Object item : thumbnails) {
            GrpcModelProto$Notification.NotificationThumbnail thumbnail = (GrpcModelProto$Notification.NotificationThumbnail) item;
            thumbnail.getClass();
            GrpcModelProto$MinimalProfile profile;
            if (thumbnail.hasProfile()) {
                profile = thumbnail.getProfile();
            } else {
                profile = null;
            }

            Object profileEntity = null;
            if (profile != null) {
                profileEntity = ProfileMapper.toMinimalProfileEntityFromProto(profile);
            }

            if (profileEntity != null) {
                profiles.add(profileEntity);
            }
        }

        GrpcModelProto$Notification.c textCase = notification.getTextCase();
        int textMapped = textCase == null ? -1 : WhenMappings.$EnumSwitchMapping$1[textCase.ordinal()];
        String text;
        // An unset text case and case 3 both give empty text. Any ordinal left at 0 in the table
        // reaches default, which calls noMatch.
        switch (textMapped) {
            case -1: {
                text = "";
                break;
            }
            case 1: {
                text = notification.getMd();
                break;
            }
            case 2: {
                text = notification.getRaw();
                break;
            }
            case 3: {
                text = "";
                break;
            }
            default: {
                BranchErrors.noMatch();
                return null;
            }
        }

        text.getClass();
        GrpcModelProto$Notification.Action action = notification.hasAction() ? notification.getAction() : null;
        NotificationEntity.ActionPayload payload = null;
        if (action != null) {
            List<GrpcModelProto$Notification.Action.LinkToOctoObject> links = action.getLinkList();
            if (links != null) {
                // The last link decides the kind and the object id, and the one before it supplies
                // the parent id. For example, links [post, comment] give COMMENT with the
                // comment's id and the post's id as parent. Fewer than two links leave the parent
                // null.
                GrpcModelProto$Notification.Action.LinkToOctoObject last = CollectionUtils.lastOrNull(links);
                GrpcModelProto$Notification.Action.LinkToOctoObject parent = links.size() < 2 ? null : links.get(links.size() - 2);
                GrpcModelProto$Notification.Action.b content = last == null ? null : last.getContent();
                int contentMapped = content == null ? -1 : WhenMappings.$EnumSwitchMapping$2[content.ordinal()];
                switch (contentMapped) {
                    case -1: {
                        break;
                    }
                    case 1: {
                        payload = new NotificationEntity.ActionPayload(NotificationEntity.ActionPayload.ActionKind.POST, last.getOctoObjectId(), (parent == null ? null : parent.getOctoObjectId()));
                        break;
                    }
                    case 2: {
                        payload = new NotificationEntity.ActionPayload(NotificationEntity.ActionPayload.ActionKind.COMMENT, last.getOctoObjectId(), (parent == null ? null : parent.getOctoObjectId()));
                        break;
                    }
                    case 3: {
                        payload = new NotificationEntity.ActionPayload(NotificationEntity.ActionPayload.ActionKind.REPLY, last.getOctoObjectId(), (parent == null ? null : parent.getOctoObjectId()));
                        break;
                    }
                    case 4:
                    // These two content values carry no navigable action, so payload stays null.
                    case 5: {
                        break;
                    }
                    default: {
                        BranchErrors.noMatch();
                        return null;
                    }
                }
            }
        }

        return new NotificationEntity(id, updatedAt, profiles, text, payload, notification.getRead());
    }

    /**
     * Each table maps an enum ordinal to a case number. Ordinals that are not listed stay 0 and
     * fall to the default branches.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;
        public static final int[] $EnumSwitchMapping$2;

        static {
            int[] kindMapping = new int[NotificationEntity.ActionPayload.ActionKind.values().length];
            try {
                kindMapping[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                kindMapping[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                kindMapping[2] = 3;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = kindMapping;
            int[] textMapping = new int[GrpcModelProto$Notification.c.values().length];
            try {
                textMapping[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                textMapping[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                textMapping[2] = 3;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$1 = textMapping;
            int[] contentMapping = new int[GrpcModelProto$Notification.Action.b.values().length];
            try {
                contentMapping[1] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                contentMapping[2] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                contentMapping[3] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                contentMapping[0] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                contentMapping[4] = 5;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$2 = contentMapping;
        }
    }
}
