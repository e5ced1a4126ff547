package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Data access for the `notifications` table. The binding indices below are 1-based and follow the
 * column order in each SQL statement.
 */
public final class NotificationDaoImpl implements NotificationDao {

    public static final Companion Companion = new Companion();

    public final OctopusDatabase.Converters converters = new OctopusDatabase.Converters();

    public final bhj database;

    public final qo7 adapter;

    /**
     * Gives the text stored in action_itemType. Any other value falls through to x.b() and yields
     * null.
     */
    public static final String typeToString(NotificationDaoImpl notificationDaoImpl, NotificationEntity.Action.ItemType itemType) {
        switch (itemType) {
            case POST:
                return "POST";
            case COMMENT:
                return "COMMENT";
            case REPLY:
                return "REPLY";
            default:
                x.b();
                return null;
        }
    }

    public NotificationDaoImpl(bhj appDatabase) {
        this.database = appDatabase;
        this.adapter = new qo7(new bg2() {
            @Override
            public final void Z(xkj fetchedBundles, Object entity) {
                NotificationEntity notificationEntity = (NotificationEntity) entity;
                fetchedBundles.a0(1, notificationEntity.id);
                fetchedBundles.e(2, notificationEntity.updatedAt);
                NotificationDaoImpl notificationDaoImpl = NotificationDaoImpl.this;
                OctopusDatabase.Converters converters = notificationDaoImpl.converters;
                List authors = notificationEntity.authors;
                ehb json = converters.json;
                // All authors are stored as one JSON string in a single column.
                fetchedBundles.a0(3, json.b(new xj0<>(MinimalProfileEntity.Companion.serializer()), authors));
                fetchedBundles.a0(4, notificationEntity.text);
                // isRead is stored as 1 or 0.
                fetchedBundles.e(5, notificationEntity.isRead ? 1L : 0L);
                // A null action writes NULL into all three action columns. A present action with a
                // null parentId sets only column 8 to NULL.
                NotificationEntity.Action other = notificationEntity.action;
                if (other != null) {
                    fetchedBundles.a0(6, NotificationDaoImpl.typeToString(notificationDaoImpl, other.itemType));
                    fetchedBundles.a0(7, other.itemId);
                    String text = other.parentId;
                    if (text == null) {
                        fetchedBundles.l(8);
                        return;
                    }
                    fetchedBundles.a0(8, text);
                    return;
                }
                fetchedBundles.l(6);
                fetchedBundles.l(7);
                fetchedBundles.l(8);
            }

            @Override
            public final String b0() {
                return "INSERT INTO `notifications` (`id`,`updatedAt`,`authors`,`text`,`isRead`,`action_itemType`,`action_itemId`,`action_parentId`) VALUES (?,?,?,?,?,?,?,?)";
            }
        }, new mo7() {
            @Override
            public final void a(xkj fetchedBundles, Object entity) {
                NotificationEntity notificationEntity = (NotificationEntity) entity;
                String text = notificationEntity.id;
                fetchedBundles.a0(1, text);
                fetchedBundles.e(2, notificationEntity.updatedAt);
                NotificationDaoImpl notificationDaoImpl = NotificationDaoImpl.this;
                OctopusDatabase.Converters converters = notificationDaoImpl.converters;
                List other = notificationEntity.authors;
                ehb json = converters.json;
                fetchedBundles.a0(3, json.b(new xj0<>(MinimalProfileEntity.Companion.serializer()), other));
                fetchedBundles.a0(4, notificationEntity.text);
                fetchedBundles.e(5, notificationEntity.isRead ? 1L : 0L);
                NotificationEntity.Action other2 = notificationEntity.action;
                if (other2 != null) {
                    fetchedBundles.a0(6, NotificationDaoImpl.typeToString(notificationDaoImpl, other2.itemType));
                    fetchedBundles.a0(7, other2.itemId);
                    String text2 = other2.parentId;
                    if (text2 == null) {
                        fetchedBundles.l(8);
                    } else {
                        fetchedBundles.a0(8, text2);
                    }
                } else {
                    fetchedBundles.l(6);
                    fetchedBundles.l(7);
                    fetchedBundles.l(8);
                }
                // The last placeholder is the WHERE `id` = ? key.
                fetchedBundles.a0(9, text);
            }

            @Override
            public final String b() {
                return "UPDATE `notifications` SET `id` = ?,`updatedAt` = ?,`authors` = ?,`text` = ?,`isRead` = ?,`action_itemType` = ?,`action_itemId` = ?,`action_parentId` = ? WHERE `id` = ?";
            }
        });
    }

    @Override
    public final Object insertAll(ArrayList entities, Continuation<? super Unit> continuation) {
        Object gatherThemeColorsForRendering = m0.e(this.database, new CreateColorSchemeHintings(this, entities, null), continuation);
        // The suspension marker is passed on so the caller suspends; otherwise the result is Unit.
        return gatherThemeColorsForRendering == CoroutineSingletons.COROUTINE_SUSPENDED ? gatherThemeColorsForRendering : Unit.INSTANCE;
    }

    @Override
    public final Object clearAll(Continuation<? super Unit> continuation) {
        Object hwEncoderParameters = m0.f(this.database, continuation, new ClearAllBlock(2), false, true);
        return hwEncoderParameters == CoroutineSingletons.COROUTINE_SUSPENDED ? hwEncoderParameters : Unit.INSTANCE;
    }

    @Override
    public final Object markRead(List<String> list, boolean isRead, Continuation<? super Unit> continuation) {
        // The IN list is built from list.size(), so the SQL text changes with the number of ids.
        StringBuilder sb = xd3.a("UPDATE notifications SET isRead = ? WHERE id IN (");
        ntl.a(list.size(), sb);
        String sql = sb.append(")").toString();
        return m0.f(this.database, continuation, new AVideoPlayer(sql, isRead, list), false, true);
    }

    @Override
    public final ac9 observeAll() {
        // Observation is tied to the `notifications` table name.
        return lzf.a(this.database, false, new String[]{"notifications"}, new ObserveAllQuery(this, 1));
    }

    @Override
    public final Object deleteByIds(List<String> list, Continuation<? super Unit> continuation) {
        Object hwEncoderParameters = m0.f(this.database, continuation, new DeleteByIdsBlock(2, this, list), false, true);
        return hwEncoderParameters == CoroutineSingletons.COROUTINE_SUSPENDED ? hwEncoderParameters : Unit.INSTANCE;
    }

    public static final class Companion {
    }
}
