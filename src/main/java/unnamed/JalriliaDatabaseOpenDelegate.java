/*
 * Defines the schema of a nine-table Room database and checks an opened file against it.
 * createAllTables builds the tables, one unique index and the single room_master_table row that
 * holds the identity hash. dropAllTables removes the nine tables. onValidateSchema rebuilds the
 * expected TableInfo for each table, compares it with what the file holds, and stops at the first
 * mismatch. The hash passed to the superclass constructor is the same string that createAllTables
 * writes, so the two must change together. The only shared state is the database reference, which
 * is used when a connection opens.
 */
package unnamed;

import com.jalrilia.api.helper.db.JalriliaDatabase_Impl;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

/**
 * Room calls these overrides at fixed points in its open sequence: table creation on a new file,
 * the pre-migrate hook, schema validation, the post-migrate hook, and onOpen once the connection
 * is ready.
 */
public final class JalriliaDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Set once by the constructor and read only in onOpen.
     */
    public final JalriliaDatabase_Impl database;

    public JalriliaDatabaseOpenDelegate(JalriliaDatabase_Impl jalriliaDatabase) {
        // The three arguments are the schema version, 34, then the identity hash, then the legacy
        // identity hash. Room compares the hash stored in room_master_table with these values when
        // it opens an existing file, so the second argument must stay equal to the string inserted
        // in createAllTables.
        super(34, "6694442e82fd911997d694737841a3fa", "728475ed7df739ca38019fa23b611399");
        this.database = jalriliaDatabase;
    }

    /**
     * Every table name, column name, type and NOT NULL flag written here has to match the
     * TableInfo built for that table in onValidateSchema. If one side changes without the other,
     * validation of a freshly created file fails.
     */
    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // FilterEntity is the only table whose id is declared NOT NULL as well as PRIMARY KEY
        // AUTOINCREMENT. The backticks around each name let a column be called `update`, which is
        // otherwise an SQL keyword.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FilterEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `user_creator_id` INTEGER, `sport` TEXT NOT NULL, `content_type` TEXT NOT NULL, `start` INTEGER NOT NULL, `update` INTEGER NOT NULL, `filters` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `JalriliaProfile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `dateUsed` INTEGER NOT NULL, `bikeTypeId` INTEGER NOT NULL, `wheelCircumference` REAL NOT NULL, `bikeWeight` INTEGER NOT NULL, `manufacturerId` INTEGER NOT NULL, `manufacturerName` TEXT, `isManufacturerIdFixed` INTEGER NOT NULL, `modelId` INTEGER NOT NULL, `modelName` TEXT, `modelFilter` TEXT, `sensorTypeOrdinal` INTEGER NOT NULL, `isSimulationEngineEnabled` INTEGER NOT NULL, `strideEffortCoefficient` INTEGER NOT NULL, `difficultyRate` REAL NOT NULL)");
        // profileId is a plain nullable INTEGER with no REFERENCES clause. SQLite therefore
        // neither checks it against JalriliaProfile ids nor changes it when a profile row is
        // deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `JalriliaEquipment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `connectionString` TEXT, `jalriliaEquipmentId` INTEGER NOT NULL, `uniqueId` TEXT, `profileId` INTEGER, `isPrimaryForAProfile` INTEGER NOT NULL, `activityType` INTEGER NOT NULL, `isRegistered` INTEGER NOT NULL, `isRegisteredV3` INTEGER NOT NULL, `equipmentType` TEXT, `interactivity` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `JalriliaRemoteDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `browserId` TEXT, `deviceOs` TEXT, `displayName` TEXT, `browser` TEXT, `browserVersion` TEXT, `device` TEXT, `ip` TEXT, `allowDiscovery` INTEGER, `allowChallenge` INTEGER)");
        // The unique index stops two JalriliaRemoteDevice rows from sharing a browserId. browserId
        // is nullable, and SQLite treats NULLs as distinct in a unique index, so several rows may
        // still hold NULL there.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_JalriliaRemoteDevice_browserId` ON `JalriliaRemoteDevice` (`browserId`)");
        // Of the 29 columns, every TEXT column is nullable and every INTEGER column is NOT NULL.
        // The notNull flags built for this table in onValidateSchema follow exactly that split.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `JalriliaSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `startTimeSeconds` INTEGER NOT NULL, `endTimeSeconds` INTEGER NOT NULL, `timezoneOffsetSeconds` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `trainingMode` TEXT, `primaryEquipmentProtocol` TEXT, `equipmentMode` TEXT, `videoId` INTEGER NOT NULL, `videoCoachingId` INTEGER NOT NULL, `workoutId` INTEGER NOT NULL, `gpsOnlyId` INTEGER NOT NULL, `intervalTrainingId` INTEGER NOT NULL, `videoResumeTimeSeconds` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `userLocation` TEXT, `bikeType` TEXT, `equipmentId` INTEGER NOT NULL, `multiplayerRoomId` TEXT, `wheelCircumference` INTEGER NOT NULL, `statsDeviceDpi` INTEGER NOT NULL, `statsDevicePhysicalSize` INTEGER NOT NULL, `statsDeviceExternalMode` TEXT, `contestData` TEXT, `mates` TEXT, `additionalSensorProtocols` TEXT, `isSent` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `videoQuality` TEXT)");
        // sessionId is NOT NULL but has no REFERENCES clause. Rows here and in
        // JalriliaSessionSections are therefore not checked or removed when a JalriliaSession row
        // is deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `JalriliaSessionData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sessionId` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `speed` REAL NOT NULL, `elapsedTime` INTEGER NOT NULL, `cadence` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `power` INTEGER NOT NULL, `workoutLoad` INTEGER NOT NULL, `accumulatedJoule` INTEGER NOT NULL, `accumulatedKCalories` INTEGER NOT NULL, `equipmentDifficulty` INTEGER NOT NULL, `slipstream` INTEGER NOT NULL, `avgPower` INTEGER NOT NULL, `location` TEXT, `altitude` REAL NOT NULL)");
        // avgPower is REAL in this table but INTEGER in JalriliaSessionData. Each table is
        // validated against its own declaration, so a shared column name does not imply a shared
        // type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `JalriliaVideo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `videoId` INTEGER NOT NULL, `title` TEXT, `duration` INTEGER NOT NULL, `length` INTEGER NOT NULL, `elevationAscent` REAL NOT NULL, `ratio` REAL NOT NULL, `distance` INTEGER NOT NULL, `difficultyLevel` INTEGER NOT NULL, `sport` TEXT, `hardware` TEXT, `countryCode` TEXT, `avgSpeed` REAL NOT NULL, `avgPower` REAL NOT NULL, `thumbnailLarge` TEXT, `quality` TEXT, `polyline` TEXT, `activitiesFinished` INTEGER NOT NULL, `authorUsername` TEXT, `authorAvatar` TEXT, `type` TEXT, `soundAvailable` INTEGER NOT NULL, `nativeLangName` TEXT, `equipmentType` TEXT, `requestId` INTEGER NOT NULL, `downloadURL` TEXT, `downloadProgress` INTEGER NOT NULL, `downloadComplete` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `filePath` TEXT, `fileSize` INTEGER NOT NULL, `fileDateCreated` INTEGER NOT NULL, `downloadQuality` TEXT, `isOnExternalStorage` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `JalriliaSessionSections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sessionId` INTEGER NOT NULL, `elapsedTime` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `altitude` REAL NOT NULL, `slope` REAL NOT NULL)");
        // Five INTEGER columns here may be NULL: localSessionId, dateSkipped, remoteSessionId,
        // dateActivitySynced and score. Only dateCreation, dateEdition and syncStatus must always
        // be set besides id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `JalriliaSessionEvaluation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `localSessionId` INTEGER, `dateCreation` INTEGER NOT NULL, `dateEdition` INTEGER NOT NULL, `dateSkipped` INTEGER, `remoteSessionId` INTEGER, `dateActivitySynced` INTEGER, `score` INTEGER, `comment` TEXT, `syncStatus` INTEGER NOT NULL)");
        // IF NOT EXISTS on every statement lets createAllTables run against a file that already holds some
        // of these tables without failing.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps one row under the fixed id 42. INSERT OR REPLACE overwrites that
        // row when createAllTables runs again on the same file, rather than adding a second one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6694442e82fd911997d694737841a3fa')");
    }

    /**
     * IF EXISTS lets this run on a file where some tables were never created. In SQLite, dropping
     * JalriliaRemoteDevice also drops its unique index, so no DROP INDEX statement is needed.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Drops the nine entity tables only. room_master_table is left in place, and createAllTables
        // rewrites its single row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FilterEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `JalriliaProfile`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `JalriliaEquipment`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `JalriliaRemoteDevice`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `JalriliaSession`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `JalriliaSessionData`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `JalriliaVideo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `JalriliaSessionSections`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `JalriliaSessionEvaluation`");
    }

    /**
     * Left empty, so no rows are seeded after creation and every entity table starts out empty.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    /**
     * The only place the delegate uses its database field. The connection Room has just opened is
     * handed to it before the database is used.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        this.database.initialize(connection);
    }

    /**
     * Left empty, so nothing from this delegate runs after migrations finish.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Room calls this before it runs migrations.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Cleanup is delegated in full to DBUtil; nothing here depends on what it
        // removes.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Checks the nine tables in the order createAllTables creates them. For each table it builds
     * the expected TableInfo, reads the live one from the connection and compares the two. The
     * first mismatch returns a failed result for that table, and the remaining tables are never
     * read. A passing result with a null message comes back only when all nine tables compare
     * equal.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Raw map keyed by column name. Map equality matches entries by key, not by position, so
        // the insertion order here follows the DDL only for reading ease.
        LinkedHashMap columns = new LinkedHashMap();
        // In every Column, the primary key position is 1 only for id, the column declared PRIMARY
        // KEY in createAllTables. The notNull flag mirrors NOT NULL in the DDL. For example, name is
        // TEXT NOT NULL, so it has true, while user_creator_id has no NOT NULL and has false.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columns.put("user_creator_id", new TableInfo.Column("user_creator_id", "INTEGER", false, 0, null, 1));
        columns.put("sport", new TableInfo.Column("sport", "TEXT", true, 0, null, 1));
        columns.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, null, 1));
        columns.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, 1));
        columns.put("update", new TableInfo.Column("update", "INTEGER", true, 0, null, 1));
        // The last column of each table goes in through putColumnAndCreateSet rather than put. The
        // set it returns becomes the third TableInfo argument. No table in createAllTables declares a
        // foreign key, and the expected schema is built the same way for all nine tables.
        LinkedHashSet foreignKeys = SchemaMaps.putColumnAndCreateSet(columns, "filters", new TableInfo.Column("filters", "TEXT", true, 0, null, 1));
        // The fourth argument is the expected index set. It is empty because createAllTables
        // defines no index on FilterEntity. JalriliaRemoteDevice is the only table that passes a
        // filled set.
        TableInfo tableSchema = new TableInfo("FilterEntity", columns, foreignKeys, new LinkedHashSet());
        // Reads the table as it exists in the file right now. A missing table, or one with an
        // extra, dropped or retyped column, gives a TableInfo that cannot equal the expected one.
        TableInfo tableSchemaRead = TableInfo.Companion.read(connection, "FilterEntity");
        // On a mismatch, the failure message is built from a label naming the table and its model
        // class, followed by the expected and found TableInfo, so both schemas show together.
        if (!tableSchema.equals(tableSchemaRead)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("FilterEntity(com.jalrilia.api.helper.model.FilterEntity).\n Expected:\n", tableSchema, "\n Found:\n", tableSchemaRead));
        }
        LinkedHashMap columns2 = new LinkedHashMap();
        // From here on, id has notNull false with primary key position 1. This matches an id
        // declared PRIMARY KEY AUTOINCREMENT without NOT NULL, and FilterEntity is the one
        // exception.
        columns2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        columns2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns2.put("dateUsed", new TableInfo.Column("dateUsed", "INTEGER", true, 0, null, 1));
        columns2.put("bikeTypeId", new TableInfo.Column("bikeTypeId", "INTEGER", true, 0, null, 1));
        // wheelCircumference is REAL here, matching JalriliaProfile's DDL. The same name in
        // JalriliaSession is checked as INTEGER.
        columns2.put("wheelCircumference", new TableInfo.Column("wheelCircumference", "REAL", true, 0, null, 1));
        columns2.put("bikeWeight", new TableInfo.Column("bikeWeight", "INTEGER", true, 0, null, 1));
        columns2.put("manufacturerId", new TableInfo.Column("manufacturerId", "INTEGER", true, 0, null, 1));
        columns2.put("manufacturerName", new TableInfo.Column("manufacturerName", "TEXT", false, 0, null, 1));
        columns2.put("isManufacturerIdFixed", new TableInfo.Column("isManufacturerIdFixed", "INTEGER", true, 0, null, 1));
        columns2.put("modelId", new TableInfo.Column("modelId", "INTEGER", true, 0, null, 1));
        columns2.put("modelName", new TableInfo.Column("modelName", "TEXT", false, 0, null, 1));
        columns2.put("modelFilter", new TableInfo.Column("modelFilter", "TEXT", false, 0, null, 1));
        columns2.put("sensorTypeOrdinal", new TableInfo.Column("sensorTypeOrdinal", "INTEGER", true, 0, null, 1));
        columns2.put("isSimulationEngineEnabled", new TableInfo.Column("isSimulationEngineEnabled", "INTEGER", true, 0, null, 1));
        columns2.put("strideEffortCoefficient", new TableInfo.Column("strideEffortCoefficient", "INTEGER", true, 0, null, 1));
        // difficultyRate is the table's last column, so it goes in through the helper like each
        // table's final column.
        LinkedHashSet foreignKeys2 = SchemaMaps.putColumnAndCreateSet(columns2, "difficultyRate", new TableInfo.Column("difficultyRate", "REAL", true, 0, null, 1));
        TableInfo tableSchema2 = new TableInfo("JalriliaProfile", columns2, foreignKeys2, new LinkedHashSet());
        TableInfo tableSchemaRead2 = TableInfo.Companion.read(connection, "JalriliaProfile");
        if (!tableSchema2.equals(tableSchemaRead2)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("JalriliaProfile(com.jalrilia.api.helper.model.JalriliaProfile).\n Expected:\n", tableSchema2, "\n Found:\n", tableSchemaRead2));
        }
        // JalriliaEquipment: the TEXT columns and profileId are nullable. jalriliaEquipmentId and
        // the four flag-like INTEGER columns are NOT NULL.
        LinkedHashMap columns3 = new LinkedHashMap();
        columns3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        columns3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns3.put("connectionString", new TableInfo.Column("connectionString", "TEXT", false, 0, null, 1));
        columns3.put("jalriliaEquipmentId", new TableInfo.Column("jalriliaEquipmentId", "INTEGER", true, 0, null, 1));
        columns3.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, 1));
        columns3.put("profileId", new TableInfo.Column("profileId", "INTEGER", false, 0, null, 1));
        columns3.put("isPrimaryForAProfile", new TableInfo.Column("isPrimaryForAProfile", "INTEGER", true, 0, null, 1));
        columns3.put("activityType", new TableInfo.Column("activityType", "INTEGER", true, 0, null, 1));
        columns3.put("isRegistered", new TableInfo.Column("isRegistered", "INTEGER", true, 0, null, 1));
        columns3.put("isRegisteredV3", new TableInfo.Column("isRegisteredV3", "INTEGER", true, 0, null, 1));
        columns3.put("equipmentType", new TableInfo.Column("equipmentType", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeys3 = SchemaMaps.putColumnAndCreateSet(columns3, "interactivity", new TableInfo.Column("interactivity", "TEXT", false, 0, null, 1));
        TableInfo tableSchema3 = new TableInfo("JalriliaEquipment", columns3, foreignKeys3, new LinkedHashSet());
        TableInfo tableSchemaRead3 = TableInfo.Companion.read(connection, "JalriliaEquipment");
        if (!tableSchema3.equals(tableSchemaRead3)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("JalriliaEquipment(com.jalrilia.api.helper.model.JalriliaEquipment).\n Expected:\n", tableSchema3, "\n Found:\n", tableSchemaRead3));
        }
        // Every JalriliaRemoteDevice column is nullable in the DDL, the INTEGER columns
        // allowDiscovery and allowChallenge included, so notNull is false throughout.
        LinkedHashMap columns4 = new LinkedHashMap();
        columns4.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        columns4.put("browserId", new TableInfo.Column("browserId", "TEXT", false, 0, null, 1));
        columns4.put("deviceOs", new TableInfo.Column("deviceOs", "TEXT", false, 0, null, 1));
        columns4.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        columns4.put("browser", new TableInfo.Column("browser", "TEXT", false, 0, null, 1));
        columns4.put("browserVersion", new TableInfo.Column("browserVersion", "TEXT", false, 0, null, 1));
        columns4.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, 1));
        columns4.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, 1));
        columns4.put("allowDiscovery", new TableInfo.Column("allowDiscovery", "INTEGER", false, 0, null, 1));
        LinkedHashSet foreignKeys4 = SchemaMaps.putColumnAndCreateSet(columns4, "allowChallenge", new TableInfo.Column("allowChallenge", "INTEGER", false, 0, null, 1));
        // JalriliaRemoteDevice is the only table whose expected index set is not empty.
        LinkedHashSet indices4 = new LinkedHashSet();
        // The expected index must match the DDL by name, uniqueness, column list and sort order.
        // CREATE UNIQUE INDEX names no direction, which SQLite records as ascending, hence ASC.
        indices4.add(new TableInfo.Index("index_JalriliaRemoteDevice_browserId", true, CollectionsKt.listOf("browserId"), CollectionsKt.listOf("ASC")));
        TableInfo tableSchema4 = new TableInfo("JalriliaRemoteDevice", columns4, foreignKeys4, indices4);
        TableInfo tableSchemaRead4 = TableInfo.Companion.read(connection, "JalriliaRemoteDevice");
        if (!tableSchema4.equals(tableSchemaRead4)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("JalriliaRemoteDevice(com.jalrilia.api.helper.model.JalriliaRemoteDevice).\n Expected:\n", tableSchema4, "\n Found:\n", tableSchemaRead4));
        }
        // JalriliaSession, the table with the most columns after JalriliaVideo. Its flags follow
        // the split of nullable TEXT columns and NOT NULL INTEGER columns.
        LinkedHashMap columns5 = new LinkedHashMap();
        columns5.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        columns5.put("startTimeSeconds", new TableInfo.Column("startTimeSeconds", "INTEGER", true, 0, null, 1));
        columns5.put("endTimeSeconds", new TableInfo.Column("endTimeSeconds", "INTEGER", true, 0, null, 1));
        columns5.put("timezoneOffsetSeconds", new TableInfo.Column("timezoneOffsetSeconds", "INTEGER", true, 0, null, 1));
        columns5.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, 1));
        columns5.put("trainingMode", new TableInfo.Column("trainingMode", "TEXT", false, 0, null, 1));
        columns5.put("primaryEquipmentProtocol", new TableInfo.Column("primaryEquipmentProtocol", "TEXT", false, 0, null, 1));
        columns5.put("equipmentMode", new TableInfo.Column("equipmentMode", "TEXT", false, 0, null, 1));
        columns5.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0, null, 1));
        columns5.put("videoCoachingId", new TableInfo.Column("videoCoachingId", "INTEGER", true, 0, null, 1));
        columns5.put("workoutId", new TableInfo.Column("workoutId", "INTEGER", true, 0, null, 1));
        columns5.put("gpsOnlyId", new TableInfo.Column("gpsOnlyId", "INTEGER", true, 0, null, 1));
        columns5.put("intervalTrainingId", new TableInfo.Column("intervalTrainingId", "INTEGER", true, 0, null, 1));
        columns5.put("videoResumeTimeSeconds", new TableInfo.Column("videoResumeTimeSeconds", "INTEGER", true, 0, null, 1));
        columns5.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, 1));
        columns5.put("userLocation", new TableInfo.Column("userLocation", "TEXT", false, 0, null, 1));
        columns5.put("bikeType", new TableInfo.Column("bikeType", "TEXT", false, 0, null, 1));
        columns5.put("equipmentId", new TableInfo.Column("equipmentId", "INTEGER", true, 0, null, 1));
        columns5.put("multiplayerRoomId", new TableInfo.Column("multiplayerRoomId", "TEXT", false, 0, null, 1));
        // INTEGER here, against REAL for the column of the same name in JalriliaProfile. A change
        // to either type must be made in both createAllTables and this table's Column.
        columns5.put("wheelCircumference", new TableInfo.Column("wheelCircumference", "INTEGER", true, 0, null, 1));
        columns5.put("statsDeviceDpi", new TableInfo.Column("statsDeviceDpi", "INTEGER", true, 0, null, 1));
        columns5.put("statsDevicePhysicalSize", new TableInfo.Column("statsDevicePhysicalSize", "INTEGER", true, 0, null, 1));
        columns5.put("statsDeviceExternalMode", new TableInfo.Column("statsDeviceExternalMode", "TEXT", false, 0, null, 1));
        columns5.put("contestData", new TableInfo.Column("contestData", "TEXT", false, 0, null, 1));
        columns5.put("mates", new TableInfo.Column("mates", "TEXT", false, 0, null, 1));
        columns5.put("additionalSensorProtocols", new TableInfo.Column("additionalSensorProtocols", "TEXT", false, 0, null, 1));
        columns5.put("isSent", new TableInfo.Column("isSent", "INTEGER", true, 0, null, 1));
        columns5.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        LinkedHashSet foreignKeys5 = SchemaMaps.putColumnAndCreateSet(columns5, "videoQuality", new TableInfo.Column("videoQuality", "TEXT", false, 0, null, 1));
        TableInfo tableSchema5 = new TableInfo("JalriliaSession", columns5, foreignKeys5, new LinkedHashSet());
        TableInfo tableSchemaRead5 = TableInfo.Companion.read(connection, "JalriliaSession");
        if (!tableSchema5.equals(tableSchemaRead5)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("JalriliaSession(com.jalrilia.api.helper.model.JalriliaSession).\n Expected:\n", tableSchema5, "\n Found:\n", tableSchemaRead5));
        }
        // JalriliaSessionData: speed and altitude are the only REAL columns. Every column except
        // id and location is NOT NULL.
        LinkedHashMap columns6 = new LinkedHashMap();
        columns6.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        columns6.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
        columns6.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        columns6.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        columns6.put("elapsedTime", new TableInfo.Column("elapsedTime", "INTEGER", true, 0, null, 1));
        columns6.put("cadence", new TableInfo.Column("cadence", "INTEGER", true, 0, null, 1));
        columns6.put("heartRate", new TableInfo.Column("heartRate", "INTEGER", true, 0, null, 1));
        columns6.put("power", new TableInfo.Column("power", "INTEGER", true, 0, null, 1));
        columns6.put("workoutLoad", new TableInfo.Column("workoutLoad", "INTEGER", true, 0, null, 1));
        columns6.put("accumulatedJoule", new TableInfo.Column("accumulatedJoule", "INTEGER", true, 0, null, 1));
        columns6.put("accumulatedKCalories", new TableInfo.Column("accumulatedKCalories", "INTEGER", true, 0, null, 1));
        columns6.put("equipmentDifficulty", new TableInfo.Column("equipmentDifficulty", "INTEGER", true, 0, null, 1));
        columns6.put("slipstream", new TableInfo.Column("slipstream", "INTEGER", true, 0, null, 1));
        // avgPower is checked as INTEGER here and as REAL in JalriliaVideo, following each table's
        // own DDL.
        columns6.put("avgPower", new TableInfo.Column("avgPower", "INTEGER", true, 0, null, 1));
        columns6.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeys6 = SchemaMaps.putColumnAndCreateSet(columns6, "altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, 1));
        TableInfo tableSchema6 = new TableInfo("JalriliaSessionData", columns6, foreignKeys6, new LinkedHashSet());
        TableInfo tableSchemaRead6 = TableInfo.Companion.read(connection, "JalriliaSessionData");
        if (!tableSchema6.equals(tableSchemaRead6)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("JalriliaSessionData(com.jalrilia.api.helper.model.JalriliaSessionData).\n Expected:\n", tableSchema6, "\n Found:\n", tableSchemaRead6));
        }
        // JalriliaVideo, 34 columns. The order of put calls follows the DDL, but equality does not
        // depend on it.
        LinkedHashMap columns7 = new LinkedHashMap();
        columns7.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        columns7.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0, null, 1));
        columns7.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        columns7.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        columns7.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
        columns7.put("elevationAscent", new TableInfo.Column("elevationAscent", "REAL", true, 0, null, 1));
        columns7.put("ratio", new TableInfo.Column("ratio", "REAL", true, 0, null, 1));
        columns7.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        columns7.put("difficultyLevel", new TableInfo.Column("difficultyLevel", "INTEGER", true, 0, null, 1));
        columns7.put("sport", new TableInfo.Column("sport", "TEXT", false, 0, null, 1));
        columns7.put("hardware", new TableInfo.Column("hardware", "TEXT", false, 0, null, 1));
        columns7.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        columns7.put("avgSpeed", new TableInfo.Column("avgSpeed", "REAL", true, 0, null, 1));
        // REAL, unlike the INTEGER avgPower column in JalriliaSessionData.
        columns7.put("avgPower", new TableInfo.Column("avgPower", "REAL", true, 0, null, 1));
        columns7.put("thumbnailLarge", new TableInfo.Column("thumbnailLarge", "TEXT", false, 0, null, 1));
        columns7.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, 1));
        columns7.put("polyline", new TableInfo.Column("polyline", "TEXT", false, 0, null, 1));
        columns7.put("activitiesFinished", new TableInfo.Column("activitiesFinished", "INTEGER", true, 0, null, 1));
        columns7.put("authorUsername", new TableInfo.Column("authorUsername", "TEXT", false, 0, null, 1));
        columns7.put("authorAvatar", new TableInfo.Column("authorAvatar", "TEXT", false, 0, null, 1));
        columns7.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        columns7.put("soundAvailable", new TableInfo.Column("soundAvailable", "INTEGER", true, 0, null, 1));
        columns7.put("nativeLangName", new TableInfo.Column("nativeLangName", "TEXT", false, 0, null, 1));
        columns7.put("equipmentType", new TableInfo.Column("equipmentType", "TEXT", false, 0, null, 1));
        columns7.put("requestId", new TableInfo.Column("requestId", "INTEGER", true, 0, null, 1));
        columns7.put("downloadURL", new TableInfo.Column("downloadURL", "TEXT", false, 0, null, 1));
        columns7.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", true, 0, null, 1));
        columns7.put("downloadComplete", new TableInfo.Column("downloadComplete", "INTEGER", true, 0, null, 1));
        columns7.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, null, 1));
        columns7.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        columns7.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
        columns7.put("fileDateCreated", new TableInfo.Column("fileDateCreated", "INTEGER", true, 0, null, 1));
        columns7.put("downloadQuality", new TableInfo.Column("downloadQuality", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeys7 = SchemaMaps.putColumnAndCreateSet(columns7, "isOnExternalStorage", new TableInfo.Column("isOnExternalStorage", "INTEGER", true, 0, null, 1));
        TableInfo tableSchema7 = new TableInfo("JalriliaVideo", columns7, foreignKeys7, new LinkedHashSet());
        TableInfo tableSchemaRead7 = TableInfo.Companion.read(connection, "JalriliaVideo");
        if (!tableSchema7.equals(tableSchemaRead7)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("JalriliaVideo(com.jalrilia.api.helper.model.JalriliaVideo).\n Expected:\n", tableSchema7, "\n Found:\n", tableSchemaRead7));
        }
        // JalriliaSessionSections: every column besides id is NOT NULL. Its sessionId carries no
        // foreign key, so the set returned for slope is the only foreign-key argument.
        LinkedHashMap columns8 = new LinkedHashMap();
        columns8.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        columns8.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
        columns8.put("elapsedTime", new TableInfo.Column("elapsedTime", "INTEGER", true, 0, null, 1));
        columns8.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        columns8.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, 1));
        LinkedHashSet foreignKeys8 = SchemaMaps.putColumnAndCreateSet(columns8, "slope", new TableInfo.Column("slope", "REAL", true, 0, null, 1));
        TableInfo tableSchema8 = new TableInfo("JalriliaSessionSections", columns8, foreignKeys8, new LinkedHashSet());
        TableInfo tableSchemaRead8 = TableInfo.Companion.read(connection, "JalriliaSessionSections");
        if (!tableSchema8.equals(tableSchemaRead8)) {
            return new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("JalriliaSessionSections(com.jalrilia.api.helper.model.JalriliaSessionSections).\n Expected:\n", tableSchema8, "\n Found:\n", tableSchemaRead8));
        }
        // JalriliaSessionEvaluation, the last table checked. Its nullable INTEGER columns have
        // notNull false, while dateCreation, dateEdition and syncStatus are true.
        LinkedHashMap columns9 = new LinkedHashMap();
        columns9.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        columns9.put("localSessionId", new TableInfo.Column("localSessionId", "INTEGER", false, 0, null, 1));
        columns9.put("dateCreation", new TableInfo.Column("dateCreation", "INTEGER", true, 0, null, 1));
        columns9.put("dateEdition", new TableInfo.Column("dateEdition", "INTEGER", true, 0, null, 1));
        columns9.put("dateSkipped", new TableInfo.Column("dateSkipped", "INTEGER", false, 0, null, 1));
        columns9.put("remoteSessionId", new TableInfo.Column("remoteSessionId", "INTEGER", false, 0, null, 1));
        columns9.put("dateActivitySynced", new TableInfo.Column("dateActivitySynced", "INTEGER", false, 0, null, 1));
        columns9.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, 1));
        columns9.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        LinkedHashSet foreignKeys9 = SchemaMaps.putColumnAndCreateSet(columns9, "syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, 1));
        TableInfo tableSchema9 = new TableInfo("JalriliaSessionEvaluation", columns9, foreignKeys9, new LinkedHashSet());
        // Read only after the eight earlier tables have all matched, since any earlier mismatch
        // has already returned.
        TableInfo tableSchemaRead9 = TableInfo.Companion.read(connection, "JalriliaSessionEvaluation");
        // The last table is handled inline. A mismatch returns the same kind of failed result as
        // the earlier tables; otherwise (true, null) marks the whole schema valid. Adding a table
        // means turning this return into an if-block like the others and placing the new check
        // after it.
        return !tableSchema9.equals(tableSchemaRead9) ? new RoomOpenDelegate.ValidationResult(false, StringConcatHelper.concatWith("JalriliaSessionEvaluation(com.jalrilia.api.helper.model.JalriliaSessionEvaluation).\n Expected:\n", tableSchema9, "\n Found:\n", tableSchemaRead9)) : new RoomOpenDelegate.ValidationResult(true, null);
    }
}
