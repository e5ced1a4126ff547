/*
 * Stores, deletes and observes saved FilterEntity rows in a Room database. Each write runs
 * blocking inside a transaction. Insert goes through an upsert adapter that tries an INSERT and
 * falls back to an UPDATE keyed on id, while delete binds only the id. Enum fields are written as
 * their constant names through sportName and contentTypeName and read back by toJalriliaSport and
 * toContentType, dates as epoch milliseconds, and the filters map as Gson JSON. getAll returns a
 * Flow that re-queries whenever the FilterEntity table changes.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaSport;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class FilterEntityDao implements SearchHistory {
   /**
    * The one database that insert, delete and getAll all run against.
    */
   public final RoomDatabase __db;
   public final DeleteFilterEntityAdapter __deleteAdapterOfFilterEntity;
   /**
    * Pairs the insert and update statements below; upsert runs the INSERT and, on a unique-key
    * conflict, runs the UPDATE for the same entity instead.
    */
   public final EntityUpsertAdapter<FilterEntity> __insertAdapterOfFilterEntity;

   public FilterEntityDao(RoomDatabase db) {
      this.__db = db;
      this.__deleteAdapterOfFilterEntity = new DeleteFilterEntityAdapter();
      this.__insertAdapterOfFilterEntity = new EntityUpsertAdapter<>(new EntityInsertAdapter<FilterEntity>() {
         @Override
         public final String createQuery() {
            // nullif turns an id of 0 into NULL and keeps any other id, e.g. id 0 binds NULL and
            // id 42 binds 42; parameters 1 to 8 follow the column order listed.
            return "INSERT INTO `FilterEntity` (`id`,`name`,`user_creator_id`,`sport`,`content_type`,`start`,`update`,`filters`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
         }

         @Override
         public final void bind(SQLiteStatement statement, FilterEntity entity) {
            statement.bindLong(1, entity.id);
            statement.bindText(2, entity.name);
            // A null creator id is stored as SQL NULL; otherwise the Integer is widened to long.
            if (entity.userCreatorId == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)entity.userCreatorId.intValue());
            }

            // These names must stay in step with toJalriliaSport and toContentType, or stored rows
            // will not read back.
            statement.bindText(4, FilterEntityDao.sportName(FilterEntityDao.this, entity.sport));
            statement.bindText(5, FilterEntityDao.contentTypeName(FilterEntityDao.this, entity.contentType));
            // Dates go through a nullable Long holding epoch milliseconds, so a null start or
            // update date is stored as SQL NULL rather than 0.
            Long time;
            Date start = entity.start;
            if (start != null) {
               time = start.getTime();
            } else {
               time = null;
            }

            if (time == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, (long)time);
            }

            Date update = entity.update;
            if (update != null) {
               time = update.getTime();
            } else {
               time = null;
            }

            if (time == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, (long)time);
            }

            // The filters map is stored as a JSON string from a new Gson on each bind; Gson writes
            // a null map as the text null.
            Map filters = entity.filters;
            String json = new Gson().toJson(filters);
            statement.bindText(8, json);
         }
      }, new EntityDeleteOrUpdateAdapter<FilterEntity>() {
         @Override
         public final String createQuery() {
            // Rewrites every column of the row whose id matches; parameters 1 to 8 mirror the
            // insert, and parameter 9 is the lookup key.
            return "UPDATE `FilterEntity` SET `id` = ?,`name` = ?,`user_creator_id` = ?,`sport` = ?,`content_type` = ?,`start` = ?,`update` = ?,`filters` = ? WHERE `id` = ?";
         }

         @Override
         public final void bind(SQLiteStatement statement, FilterEntity entity) {
            // Read once so the same value both sets the id column and selects the row.
            long id = entity.id;
            statement.bindLong(1, id);
            statement.bindText(2, entity.name);
            if (entity.userCreatorId == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, (long)entity.userCreatorId.intValue());
            }

            statement.bindText(4, FilterEntityDao.sportName(FilterEntityDao.this, entity.sport));
            statement.bindText(5, FilterEntityDao.contentTypeName(FilterEntityDao.this, entity.contentType));
            Long time;
            Date start = entity.start;
            if (start != null) {
               time = start.getTime();
            } else {
               time = null;
            }

            if (time == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, (long)time);
            }

            Date update = entity.update;
            if (update != null) {
               time = update.getTime();
            } else {
               time = null;
            }

            if (time == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, (long)time);
            }

            Map filters = entity.filters;
            String json = new Gson().toJson(filters);
            statement.bindText(8, json);
            // The WHERE clause matches on the same id
            statement.bindLong(9, id);
         }
      });
   }

   /**
    * Maps each sport constant to its exact constant name for storage; a null sport throws
    * NullPointerException from the switch, and a constant outside the five listed throws
    * NoWhenBranchMatchedException.
    */
   public static final String sportName(FilterEntityDao dao, JalriliaSport sport) {
      switch (sport) {
         case ROWING:
            return "ROWING";
         case RUNNING:
            return "RUNNING";
         case CYCLING:
            return "CYCLING";
         case ALL:
            return "ALL";
         case MOCK:
            return "MOCK";
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Same mapping for content types across fifteen constants; null and unlisted values fail the
    * same way as in sportName.
    */
   public static final String contentTypeName(FilterEntityDao dao, ContentType type) {
      switch (type) {
         case MAPMODE:
            return "MAPMODE";
         case SEARCH_MAP_MODE:
            return "SEARCH_MAP_MODE";
         case RANKING:
            return "RANKING";
         case WORKOUT:
            return "WORKOUT";
         case COACHING:
            return "COACHING";
         case PLAYLIST:
            return "PLAYLIST";
         case SCENIC:
            return "SCENIC";
         case PROFILE:
            return "PROFILE";
         case EVENT:
            return "EVENT";
         case TROPHIES:
            return "TROPHIES";
         case MY_FAVORITES:
            return "MY_FAVORITES";
         case ACTIVITY_COMPLETED:
            return "ACTIVITY_COMPLETED";
         case EVENT_COMPLETED:
            return "EVENT_COMPLETED";
         case MULTIPLAYER:
            return "MULTIPLAYER";
         case OUT_DOOR:
            return "OUT_DOOR";
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Reads a stored name back into a ContentType by exact, case-sensitive match, e.g. "RANKING"
    * gives RANKING but "ranking" does not; a null string throws NullPointerException from the
    * switch.
    */
   public static ContentType toContentType(String value) {
      switch (value) {
         case "MULTIPLAYER":
            return ContentType.MULTIPLAYER;
         case "PROFILE":
            return ContentType.PROFILE;
         case "EVENT_COMPLETED":
            return ContentType.EVENT_COMPLETED;
         case "SCENIC":
            return ContentType.SCENIC;
         case "TROPHIES":
            return ContentType.TROPHIES;
         case "PLAYLIST":
            return ContentType.PLAYLIST;
         case "SEARCH_MAP_MODE":
            return ContentType.SEARCH_MAP_MODE;
         case "MY_FAVORITES":
            return ContentType.MY_FAVORITES;
         case "COACHING":
            return ContentType.COACHING;
         case "MAPMODE":
            return ContentType.MAPMODE;
         case "ACTIVITY_COMPLETED":
            return ContentType.ACTIVITY_COMPLETED;
         case "OUT_DOOR":
            return ContentType.OUT_DOOR;
         case "WORKOUT":
            return ContentType.WORKOUT;
         case "RANKING":
            return ContentType.RANKING;
         case "EVENT":
            return ContentType.EVENT;
         default:
            break;
      }

      // Any unmatched name is logged together with the offending value and yields null instead of
      // an exception.
      StringBuilder message = new StringBuilder();
      message.append("Can't convert value to enum, unknown value: ");
      message.append(value);
      DeepLinkErrorLogger.log(message.toString());
      return null;
   }

   /**
    * Inverse of sportName, with the same exact matching, the same NullPointerException on null and
    * the same logged null result for unknown names.
    */
   public static JalriliaSport toJalriliaSport(String value) {
      switch (value) {
         case "ALL":
            return JalriliaSport.ALL;
         case "MOCK":
            return JalriliaSport.MOCK;
         case "RUNNING":
            return JalriliaSport.RUNNING;
         case "CYCLING":
            return JalriliaSport.CYCLING;
         case "ROWING":
            return JalriliaSport.ROWING;
         default:
            break;
      }

      StringBuilder message = new StringBuilder();
      message.append("Can't convert value to enum, unknown value: ");
      message.append(value);
      DeepLinkErrorLogger.log(message.toString());
      return null;
   }

   @Override
   public final void insert(FilterEntity entity) {
      // Blocks the calling thread on a writable connection inside a transaction; an entity whose
      // id already exists is updated rather than duplicated.
      DBUtil.performBlocking(this.__db, false, true, connection -> {
         this.__insertAdapterOfFilterEntity.upsert(connection, entity);
         return Unit.INSTANCE;
      });
   }

   @Override
   public final void delete(FilterEntity entity) {
      // Removes only the row whose id equals the entity's id, on a writable connection in a
      // transaction; if no row matches, the table is left unchanged.
      DBUtil.performBlocking(this.__db, false, true, connection -> this.__deleteAdapterOfFilterEntity.handle(connection, entity));
   }

   @Override
   public final Flow<List<FilterEntity>> getAll() {
      // The Flow reruns this query each time Room reports a change to the FilterEntity table,
      // emitting a fresh list.
      FilterEntityQuery query = new FilterEntityQuery();
      return FlowUtil.createFlow(this.__db, false, new String[]{"FilterEntity"}, query);
   }
}
