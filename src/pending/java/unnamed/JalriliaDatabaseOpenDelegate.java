package unnamed;

import com.jalrilia.api.helper.db.JalriliaDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class JalriliaDatabaseOpenDelegate extends AbstractSyncHandler {
    public final JalriliaDatabase_Impl database;

    public JalriliaDatabaseOpenDelegate(JalriliaDatabase_Impl jalriliaDatabase) {
        super(34, "6694442e82fd911997d694737841a3fa", "723d4215762628910aa7ffde381b2db1");
        this.database = jalriliaDatabase;
    }

    @Override
    public final void onStart(DbConnection connection) {
        JsonExceptionsKt.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `FilterEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `user_creator_id` INTEGER, `sport` TEXT NOT NULL, `content_type` TEXT NOT NULL, `start` INTEGER NOT NULL, `update` INTEGER NOT NULL, `filters` TEXT NOT NULL)");
        JsonExceptionsKt.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `JalriliaProfile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `dateUsed` INTEGER NOT NULL, `bikeTypeId` INTEGER NOT NULL, `wheelCircumference` REAL NOT NULL, `bikeWeight` INTEGER NOT NULL, `manufacturerId` INTEGER NOT NULL, `manufacturerName` TEXT, `isManufacturerIdFixed` INTEGER NOT NULL, `modelId` INTEGER NOT NULL, `modelName` TEXT, `modelFilter` TEXT, `sensorTypeOrdinal` INTEGER NOT NULL, `isSimulationEngineEnabled` INTEGER NOT NULL, `strideEffortCoefficient` INTEGER NOT NULL, `difficultyRate` REAL NOT NULL)");
        JsonExceptionsKt.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `JalriliaEquipment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `connectionString` TEXT, `jalriliaEquipmentId` INTEGER NOT NULL, `uniqueId` TEXT, `profileId` INTEGER, `isPrimaryForAProfile` INTEGER NOT NULL, `activityType` INTEGER NOT NULL, `isRegistered` INTEGER NOT NULL, `isRegisteredV3` INTEGER NOT NULL, `equipmentType` TEXT, `interactivity` TEXT)");
        JsonExceptionsKt.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `JalriliaRemoteDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `browserId` TEXT, `deviceOs` TEXT, `displayName` TEXT, `browser` TEXT, `browserVersion` TEXT, `device` TEXT, `ip` TEXT, `allowDiscovery` INTEGER, `allowChallenge` INTEGER)");
        JsonExceptionsKt.executeAndClose(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_JalriliaRemoteDevice_browserId` ON `JalriliaRemoteDevice` (`browserId`)");
        JsonExceptionsKt.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `JalriliaSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `startTimeSeconds` INTEGER NOT NULL, `endTimeSeconds` INTEGER NOT NULL, `timezoneOffsetSeconds` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `trainingMode` TEXT, `primaryEquipmentProtocol` TEXT, `equipmentMode` TEXT, `videoId` INTEGER NOT NULL, `videoCoachingId` INTEGER NOT NULL, `workoutId` INTEGER NOT NULL, `gpsOnlyId` INTEGER NOT NULL, `intervalTrainingId` INTEGER NOT NULL, `videoResumeTimeSeconds` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `userLocation` TEXT, `bikeType` TEXT, `equipmentId` INTEGER NOT NULL, `multiplayerRoomId` TEXT, `wheelCircumference` INTEGER NOT NULL, `statsDeviceDpi` INTEGER NOT NULL, `statsDevicePhysicalSize` INTEGER NOT NULL, `statsDeviceExternalMode` TEXT, `contestData` TEXT, `mates` TEXT, `additionalSensorProtocols` TEXT, `isSent` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `videoQuality` TEXT)");
        JsonExceptionsKt.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `JalriliaSessionData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sessionId` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `speed` REAL NOT NULL, `elapsedTime` INTEGER NOT NULL, `cadence` INTEGER NOT NULL, `heartRate` INTEGER NOT NULL, `power` INTEGER NOT NULL, `workoutLoad` INTEGER NOT NULL, `accumulatedJoule` INTEGER NOT NULL, `accumulatedKCalories` INTEGER NOT NULL, `equipmentDifficulty` INTEGER NOT NULL, `slipstream` INTEGER NOT NULL, `avgPower` INTEGER NOT NULL, `location` TEXT, `altitude` REAL NOT NULL)");
        JsonExceptionsKt.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `JalriliaVideo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `videoId` INTEGER NOT NULL, `title` TEXT, `duration` INTEGER NOT NULL, `length` INTEGER NOT NULL, `elevationAscent` REAL NOT NULL, `ratio` REAL NOT NULL, `distance` INTEGER NOT NULL, `difficultyLevel` INTEGER NOT NULL, `sport` TEXT, `hardware` TEXT, `countryCode` TEXT, `avgSpeed` REAL NOT NULL, `avgPower` REAL NOT NULL, `thumbnailLarge` TEXT, `quality` TEXT, `polyline` TEXT, `activitiesFinished` INTEGER NOT NULL, `authorUsername` TEXT, `authorAvatar` TEXT, `type` TEXT, `soundAvailable` INTEGER NOT NULL, `nativeLangName` TEXT, `equipmentType` TEXT, `requestId` INTEGER NOT NULL, `downloadURL` TEXT, `downloadProgress` INTEGER NOT NULL, `downloadComplete` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `filePath` TEXT, `fileSize` INTEGER NOT NULL, `fileDateCreated` INTEGER NOT NULL, `downloadQuality` TEXT, `isOnExternalStorage` INTEGER NOT NULL)");
        JsonExceptionsKt.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `JalriliaSessionSections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sessionId` INTEGER NOT NULL, `elapsedTime` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `altitude` REAL NOT NULL, `slope` REAL NOT NULL)");
        JsonExceptionsKt.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS `JalriliaSessionEvaluation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `localSessionId` INTEGER, `dateCreation` INTEGER NOT NULL, `dateEdition` INTEGER NOT NULL, `dateSkipped` INTEGER, `remoteSessionId` INTEGER, `dateActivitySynced` INTEGER, `score` INTEGER, `comment` TEXT, `syncStatus` INTEGER NOT NULL)");
        // IF NOT EXISTS on every statement lets onStart run against a file that already holds some
        // of these tables without failing.
        JsonExceptionsKt.executeAndClose(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row in room_master_table,
        // overwriting any earlier hash instead of adding a second row.
        JsonExceptionsKt.executeAndClose(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6694442e82fd911997d694737841a3fa')");
    }

    @Override
    public final void onStop(DbConnection connection) {
        // Drops the nine entity tables only. room_master_table is left in place, and onStart
        // rewrites its single row.
        JsonExceptionsKt.executeAndClose(connection, "DROP TABLE IF EXISTS `FilterEntity`");
        JsonExceptionsKt.executeAndClose(connection, "DROP TABLE IF EXISTS `JalriliaProfile`");
        JsonExceptionsKt.executeAndClose(connection, "DROP TABLE IF EXISTS `JalriliaEquipment`");
        JsonExceptionsKt.executeAndClose(connection, "DROP TABLE IF EXISTS `JalriliaRemoteDevice`");
        JsonExceptionsKt.executeAndClose(connection, "DROP TABLE IF EXISTS `JalriliaSession`");
        JsonExceptionsKt.executeAndClose(connection, "DROP TABLE IF EXISTS `JalriliaSessionData`");
        JsonExceptionsKt.executeAndClose(connection, "DROP TABLE IF EXISTS `JalriliaVideo`");
        JsonExceptionsKt.executeAndClose(connection, "DROP TABLE IF EXISTS `JalriliaSessionSections`");
        JsonExceptionsKt.executeAndClose(connection, "DROP TABLE IF EXISTS `JalriliaSessionEvaluation`");
    }

    @Override
    public final void onPause(DbConnection connection) {
    }

    @Override
    public final void onResume(DbConnection connection) {
        // Hands the open connection to the owning database object, so this must run after the
        // tables exist.
        this.database.initialize(connection);
    }

    @Override
    public final void onCreate(DbConnection connection) {
    }

    @Override
    public final void onDestroy(DbConnection connection) {
        // Cleanup is delegated in full to DatabaseCleaner; nothing here depends on what it
        // removes.
        DatabaseCleaner.cleanUp(connection);
    }

    @Override
    public final AbstractSyncHandler.Outcome onCheck(DbConnection connection) {
        LinkedHashMap columns = new LinkedHashMap();
        // In every ColumnInfo, the first argument is 1 only for id, the column declared PRIMARY
        // KEY in onStart. The last flag mirrors NOT NULL in the DDL. For example, name is TEXT NOT
        // NULL, so it ends in true, while user_creator_id has no NOT NULL and ends in false.
        columns.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, true));
        columns.put("name", new TableSchema.ColumnInfo(0, 1, "name", "TEXT", null, true));
        columns.put("user_creator_id", new TableSchema.ColumnInfo(0, 1, "user_creator_id", "INTEGER", null, false));
        columns.put("sport", new TableSchema.ColumnInfo(0, 1, "sport", "TEXT", null, true));
        columns.put("content_type", new TableSchema.ColumnInfo(0, 1, "content_type", "TEXT", null, true));
        columns.put("start", new TableSchema.ColumnInfo(0, 1, "start", "INTEGER", null, true));
        columns.put("update", new TableSchema.ColumnInfo(0, 1, "update", "INTEGER", null, true));
        // The last column of each table goes in through putColumnAndCreateSet rather than put. The
        // set it returns becomes the third TableSchema argument. No table in onStart declares a
        // foreign key, and the expected schema is built the same way for all nine tables.
        LinkedHashSet foreignKeys = SchemaMaps.putColumnAndCreateSet(columns, "filters", new TableSchema.ColumnInfo(0, 1, "filters", "TEXT", null, true));
        TableSchema tableSchema = new TableSchema("FilterEntity", columns, foreignKeys, new LinkedHashSet());
        // Reads the schema as it currently exists in the connected database. The equals on the
        // next line compares names, types, nullability, key position and indices, so any drift in
        // one column fails the whole table.
        TableSchema tableSchemaRead = TableSchema.Companion.read(connection, "FilterEntity");
        if (!tableSchema.equals(tableSchemaRead)) {
            // The text before "Expected" names both the table and the model class. A maintainer
            // reading a failure log can find the entity from the message alone.
            return new AbstractSyncHandler.Outcome(false, StringConcatHelper.concatMixed("FilterEntity(com.jalrilia.api.helper.model.FilterEntity).\n Expected:\n", tableSchema, "\n Found:\n", tableSchemaRead));
        }
        LinkedHashMap columns2 = new LinkedHashMap();
        columns2.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, false));
        columns2.put("name", new TableSchema.ColumnInfo(0, 1, "name", "TEXT", null, false));
        columns2.put("dateUsed", new TableSchema.ColumnInfo(0, 1, "dateUsed", "INTEGER", null, true));
        columns2.put("bikeTypeId", new TableSchema.ColumnInfo(0, 1, "bikeTypeId", "INTEGER", null, true));
        columns2.put("wheelCircumference", new TableSchema.ColumnInfo(0, 1, "wheelCircumference", "REAL", null, true));
        columns2.put("bikeWeight", new TableSchema.ColumnInfo(0, 1, "bikeWeight", "INTEGER", null, true));
        columns2.put("manufacturerId", new TableSchema.ColumnInfo(0, 1, "manufacturerId", "INTEGER", null, true));
        columns2.put("manufacturerName", new TableSchema.ColumnInfo(0, 1, "manufacturerName", "TEXT", null, false));
        columns2.put("isManufacturerIdFixed", new TableSchema.ColumnInfo(0, 1, "isManufacturerIdFixed", "INTEGER", null, true));
        columns2.put("modelId", new TableSchema.ColumnInfo(0, 1, "modelId", "INTEGER", null, true));
        columns2.put("modelName", new TableSchema.ColumnInfo(0, 1, "modelName", "TEXT", null, false));
        columns2.put("modelFilter", new TableSchema.ColumnInfo(0, 1, "modelFilter", "TEXT", null, false));
        columns2.put("sensorTypeOrdinal", new TableSchema.ColumnInfo(0, 1, "sensorTypeOrdinal", "INTEGER", null, true));
        columns2.put("isSimulationEngineEnabled", new TableSchema.ColumnInfo(0, 1, "isSimulationEngineEnabled", "INTEGER", null, true));
        columns2.put("strideEffortCoefficient", new TableSchema.ColumnInfo(0, 1, "strideEffortCoefficient", "INTEGER", null, true));
        LinkedHashSet foreignKeys2 = SchemaMaps.putColumnAndCreateSet(columns2, "difficultyRate", new TableSchema.ColumnInfo(0, 1, "difficultyRate", "REAL", null, true));
        TableSchema tableSchema2 = new TableSchema("JalriliaProfile", columns2, foreignKeys2, new LinkedHashSet());
        TableSchema tableSchemaRead2 = TableSchema.Companion.read(connection, "JalriliaProfile");
        if (!tableSchema2.equals(tableSchemaRead2)) {
            return new AbstractSyncHandler.Outcome(false, StringConcatHelper.concatMixed("JalriliaProfile(com.jalrilia.api.helper.model.JalriliaProfile).\n Expected:\n", tableSchema2, "\n Found:\n", tableSchemaRead2));
        }
        LinkedHashMap columns3 = new LinkedHashMap();
        columns3.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, false));
        columns3.put("name", new TableSchema.ColumnInfo(0, 1, "name", "TEXT", null, false));
        columns3.put("connectionString", new TableSchema.ColumnInfo(0, 1, "connectionString", "TEXT", null, false));
        columns3.put("jalriliaEquipmentId", new TableSchema.ColumnInfo(0, 1, "jalriliaEquipmentId", "INTEGER", null, true));
        columns3.put("uniqueId", new TableSchema.ColumnInfo(0, 1, "uniqueId", "TEXT", null, false));
        columns3.put("profileId", new TableSchema.ColumnInfo(0, 1, "profileId", "INTEGER", null, false));
        columns3.put("isPrimaryForAProfile", new TableSchema.ColumnInfo(0, 1, "isPrimaryForAProfile", "INTEGER", null, true));
        columns3.put("activityType", new TableSchema.ColumnInfo(0, 1, "activityType", "INTEGER", null, true));
        columns3.put("isRegistered", new TableSchema.ColumnInfo(0, 1, "isRegistered", "INTEGER", null, true));
        columns3.put("isRegisteredV3", new TableSchema.ColumnInfo(0, 1, "isRegisteredV3", "INTEGER", null, true));
        columns3.put("equipmentType", new TableSchema.ColumnInfo(0, 1, "equipmentType", "TEXT", null, false));
        LinkedHashSet foreignKeys3 = SchemaMaps.putColumnAndCreateSet(columns3, "interactivity", new TableSchema.ColumnInfo(0, 1, "interactivity", "TEXT", null, false));
        TableSchema tableSchema3 = new TableSchema("JalriliaEquipment", columns3, foreignKeys3, new LinkedHashSet());
        TableSchema tableSchemaRead3 = TableSchema.Companion.read(connection, "JalriliaEquipment");
        if (!tableSchema3.equals(tableSchemaRead3)) {
            return new AbstractSyncHandler.Outcome(false, StringConcatHelper.concatMixed("JalriliaEquipment(com.jalrilia.api.helper.model.JalriliaEquipment).\n Expected:\n", tableSchema3, "\n Found:\n", tableSchemaRead3));
        }
        LinkedHashMap columns4 = new LinkedHashMap();
        columns4.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, false));
        columns4.put("browserId", new TableSchema.ColumnInfo(0, 1, "browserId", "TEXT", null, false));
        columns4.put("deviceOs", new TableSchema.ColumnInfo(0, 1, "deviceOs", "TEXT", null, false));
        columns4.put("displayName", new TableSchema.ColumnInfo(0, 1, "displayName", "TEXT", null, false));
        columns4.put("browser", new TableSchema.ColumnInfo(0, 1, "browser", "TEXT", null, false));
        columns4.put("browserVersion", new TableSchema.ColumnInfo(0, 1, "browserVersion", "TEXT", null, false));
        columns4.put("device", new TableSchema.ColumnInfo(0, 1, "device", "TEXT", null, false));
        columns4.put("ip", new TableSchema.ColumnInfo(0, 1, "ip", "TEXT", null, false));
        // allowDiscovery and allowChallenge are the only INTEGER columns in this table. Both are
        // nullable, so they can hold NULL in addition to stored values.
        columns4.put("allowDiscovery", new TableSchema.ColumnInfo(0, 1, "allowDiscovery", "INTEGER", null, false));
        LinkedHashSet foreignKeys4 = SchemaMaps.putColumnAndCreateSet(columns4, "allowChallenge", new TableSchema.ColumnInfo(0, 1, "allowChallenge", "INTEGER", null, false));
        LinkedHashSet indices4 = new LinkedHashSet();
        indices4.add(new TableSchema.IndexInfo("index_JalriliaRemoteDevice_browserId", true, sf3.c("browserId"), sf3.c("ASC")));
        TableSchema tableSchema4 = new TableSchema("JalriliaRemoteDevice", columns4, foreignKeys4, indices4);
        TableSchema tableSchemaRead4 = TableSchema.Companion.read(connection, "JalriliaRemoteDevice");
        if (!tableSchema4.equals(tableSchemaRead4)) {
            return new AbstractSyncHandler.Outcome(false, StringConcatHelper.concatMixed("JalriliaRemoteDevice(com.jalrilia.api.helper.model.JalriliaRemoteDevice).\n Expected:\n", tableSchema4, "\n Found:\n", tableSchemaRead4));
        }
        LinkedHashMap columns5 = new LinkedHashMap();
        columns5.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, false));
        columns5.put("startTimeSeconds", new TableSchema.ColumnInfo(0, 1, "startTimeSeconds", "INTEGER", null, true));
        columns5.put("endTimeSeconds", new TableSchema.ColumnInfo(0, 1, "endTimeSeconds", "INTEGER", null, true));
        columns5.put("timezoneOffsetSeconds", new TableSchema.ColumnInfo(0, 1, "timezoneOffsetSeconds", "INTEGER", null, true));
        columns5.put("activityId", new TableSchema.ColumnInfo(0, 1, "activityId", "INTEGER", null, true));
        columns5.put("trainingMode", new TableSchema.ColumnInfo(0, 1, "trainingMode", "TEXT", null, false));
        columns5.put("primaryEquipmentProtocol", new TableSchema.ColumnInfo(0, 1, "primaryEquipmentProtocol", "TEXT", null, false));
        columns5.put("equipmentMode", new TableSchema.ColumnInfo(0, 1, "equipmentMode", "TEXT", null, false));
        columns5.put("videoId", new TableSchema.ColumnInfo(0, 1, "videoId", "INTEGER", null, true));
        columns5.put("videoCoachingId", new TableSchema.ColumnInfo(0, 1, "videoCoachingId", "INTEGER", null, true));
        columns5.put("workoutId", new TableSchema.ColumnInfo(0, 1, "workoutId", "INTEGER", null, true));
        columns5.put("gpsOnlyId", new TableSchema.ColumnInfo(0, 1, "gpsOnlyId", "INTEGER", null, true));
        columns5.put("intervalTrainingId", new TableSchema.ColumnInfo(0, 1, "intervalTrainingId", "INTEGER", null, true));
        columns5.put("videoResumeTimeSeconds", new TableSchema.ColumnInfo(0, 1, "videoResumeTimeSeconds", "INTEGER", null, true));
        columns5.put("isComplete", new TableSchema.ColumnInfo(0, 1, "isComplete", "INTEGER", null, true));
        columns5.put("userLocation", new TableSchema.ColumnInfo(0, 1, "userLocation", "TEXT", null, false));
        columns5.put("bikeType", new TableSchema.ColumnInfo(0, 1, "bikeType", "TEXT", null, false));
        columns5.put("equipmentId", new TableSchema.ColumnInfo(0, 1, "equipmentId", "INTEGER", null, true));
        columns5.put("multiplayerRoomId", new TableSchema.ColumnInfo(0, 1, "multiplayerRoomId", "TEXT", null, false));
        columns5.put("wheelCircumference", new TableSchema.ColumnInfo(0, 1, "wheelCircumference", "INTEGER", null, true));
        columns5.put("statsDeviceDpi", new TableSchema.ColumnInfo(0, 1, "statsDeviceDpi", "INTEGER", null, true));
        columns5.put("statsDevicePhysicalSize", new TableSchema.ColumnInfo(0, 1, "statsDevicePhysicalSize", "INTEGER", null, true));
        columns5.put("statsDeviceExternalMode", new TableSchema.ColumnInfo(0, 1, "statsDeviceExternalMode", "TEXT", null, false));
        columns5.put("contestData", new TableSchema.ColumnInfo(0, 1, "contestData", "TEXT", null, false));
        columns5.put("mates", new TableSchema.ColumnInfo(0, 1, "mates", "TEXT", null, false));
        columns5.put("additionalSensorProtocols", new TableSchema.ColumnInfo(0, 1, "additionalSensorProtocols", "TEXT", null, false));
        columns5.put("isSent", new TableSchema.ColumnInfo(0, 1, "isSent", "INTEGER", null, true));
        columns5.put("userId", new TableSchema.ColumnInfo(0, 1, "userId", "INTEGER", null, true));
        LinkedHashSet foreignKeys5 = SchemaMaps.putColumnAndCreateSet(columns5, "videoQuality", new TableSchema.ColumnInfo(0, 1, "videoQuality", "TEXT", null, false));
        TableSchema tableSchema5 = new TableSchema("JalriliaSession", columns5, foreignKeys5, new LinkedHashSet());
        TableSchema tableSchemaRead5 = TableSchema.Companion.read(connection, "JalriliaSession");
        if (!tableSchema5.equals(tableSchemaRead5)) {
            return new AbstractSyncHandler.Outcome(false, StringConcatHelper.concatMixed("JalriliaSession(com.jalrilia.api.helper.model.JalriliaSession).\n Expected:\n", tableSchema5, "\n Found:\n", tableSchemaRead5));
        }
        LinkedHashMap columns6 = new LinkedHashMap();
        columns6.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, false));
        columns6.put("sessionId", new TableSchema.ColumnInfo(0, 1, "sessionId", "INTEGER", null, true));
        columns6.put("distance", new TableSchema.ColumnInfo(0, 1, "distance", "INTEGER", null, true));
        columns6.put("speed", new TableSchema.ColumnInfo(0, 1, "speed", "REAL", null, true));
        columns6.put("elapsedTime", new TableSchema.ColumnInfo(0, 1, "elapsedTime", "INTEGER", null, true));
        columns6.put("cadence", new TableSchema.ColumnInfo(0, 1, "cadence", "INTEGER", null, true));
        columns6.put("heartRate", new TableSchema.ColumnInfo(0, 1, "heartRate", "INTEGER", null, true));
        columns6.put("power", new TableSchema.ColumnInfo(0, 1, "power", "INTEGER", null, true));
        columns6.put("workoutLoad", new TableSchema.ColumnInfo(0, 1, "workoutLoad", "INTEGER", null, true));
        columns6.put("accumulatedJoule", new TableSchema.ColumnInfo(0, 1, "accumulatedJoule", "INTEGER", null, true));
        columns6.put("accumulatedKCalories", new TableSchema.ColumnInfo(0, 1, "accumulatedKCalories", "INTEGER", null, true));
        columns6.put("equipmentDifficulty", new TableSchema.ColumnInfo(0, 1, "equipmentDifficulty", "INTEGER", null, true));
        columns6.put("slipstream", new TableSchema.ColumnInfo(0, 1, "slipstream", "INTEGER", null, true));
        columns6.put("avgPower", new TableSchema.ColumnInfo(0, 1, "avgPower", "INTEGER", null, true));
        columns6.put("location", new TableSchema.ColumnInfo(0, 1, "location", "TEXT", null, false));
        LinkedHashSet foreignKeys6 = SchemaMaps.putColumnAndCreateSet(columns6, "altitude", new TableSchema.ColumnInfo(0, 1, "altitude", "REAL", null, true));
        TableSchema tableSchema6 = new TableSchema("JalriliaSessionData", columns6, foreignKeys6, new LinkedHashSet());
        TableSchema tableSchemaRead6 = TableSchema.Companion.read(connection, "JalriliaSessionData");
        if (!tableSchema6.equals(tableSchemaRead6)) {
            return new AbstractSyncHandler.Outcome(false, StringConcatHelper.concatMixed("JalriliaSessionData(com.jalrilia.api.helper.model.JalriliaSessionData).\n Expected:\n", tableSchema6, "\n Found:\n", tableSchemaRead6));
        }
        LinkedHashMap columns7 = new LinkedHashMap();
        columns7.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, false));
        columns7.put("videoId", new TableSchema.ColumnInfo(0, 1, "videoId", "INTEGER", null, true));
        columns7.put("title", new TableSchema.ColumnInfo(0, 1, "title", "TEXT", null, false));
        columns7.put("duration", new TableSchema.ColumnInfo(0, 1, "duration", "INTEGER", null, true));
        columns7.put("length", new TableSchema.ColumnInfo(0, 1, "length", "INTEGER", null, true));
        columns7.put("elevationAscent", new TableSchema.ColumnInfo(0, 1, "elevationAscent", "REAL", null, true));
        columns7.put("ratio", new TableSchema.ColumnInfo(0, 1, "ratio", "REAL", null, true));
        columns7.put("distance", new TableSchema.ColumnInfo(0, 1, "distance", "INTEGER", null, true));
        columns7.put("difficultyLevel", new TableSchema.ColumnInfo(0, 1, "difficultyLevel", "INTEGER", null, true));
        columns7.put("sport", new TableSchema.ColumnInfo(0, 1, "sport", "TEXT", null, false));
        columns7.put("hardware", new TableSchema.ColumnInfo(0, 1, "hardware", "TEXT", null, false));
        columns7.put("countryCode", new TableSchema.ColumnInfo(0, 1, "countryCode", "TEXT", null, false));
        columns7.put("avgSpeed", new TableSchema.ColumnInfo(0, 1, "avgSpeed", "REAL", null, true));
        columns7.put("avgPower", new TableSchema.ColumnInfo(0, 1, "avgPower", "REAL", null, true));
        columns7.put("thumbnailLarge", new TableSchema.ColumnInfo(0, 1, "thumbnailLarge", "TEXT", null, false));
        columns7.put("quality", new TableSchema.ColumnInfo(0, 1, "quality", "TEXT", null, false));
        columns7.put("polyline", new TableSchema.ColumnInfo(0, 1, "polyline", "TEXT", null, false));
        columns7.put("activitiesFinished", new TableSchema.ColumnInfo(0, 1, "activitiesFinished", "INTEGER", null, true));
        columns7.put("authorUsername", new TableSchema.ColumnInfo(0, 1, "authorUsername", "TEXT", null, false));
        columns7.put("authorAvatar", new TableSchema.ColumnInfo(0, 1, "authorAvatar", "TEXT", null, false));
        columns7.put("type", new TableSchema.ColumnInfo(0, 1, "type", "TEXT", null, false));
        columns7.put("soundAvailable", new TableSchema.ColumnInfo(0, 1, "soundAvailable", "INTEGER", null, true));
        columns7.put("nativeLangName", new TableSchema.ColumnInfo(0, 1, "nativeLangName", "TEXT", null, false));
        columns7.put("equipmentType", new TableSchema.ColumnInfo(0, 1, "equipmentType", "TEXT", null, false));
        columns7.put("requestId", new TableSchema.ColumnInfo(0, 1, "requestId", "INTEGER", null, true));
        columns7.put("downloadURL", new TableSchema.ColumnInfo(0, 1, "downloadURL", "TEXT", null, false));
        columns7.put("downloadProgress", new TableSchema.ColumnInfo(0, 1, "downloadProgress", "INTEGER", null, true));
        columns7.put("downloadComplete", new TableSchema.ColumnInfo(0, 1, "downloadComplete", "INTEGER", null, true));
        columns7.put("downloadStatus", new TableSchema.ColumnInfo(0, 1, "downloadStatus", "INTEGER", null, true));
        columns7.put("filePath", new TableSchema.ColumnInfo(0, 1, "filePath", "TEXT", null, false));
        columns7.put("fileSize", new TableSchema.ColumnInfo(0, 1, "fileSize", "INTEGER", null, true));
        columns7.put("fileDateCreated", new TableSchema.ColumnInfo(0, 1, "fileDateCreated", "INTEGER", null, true));
        columns7.put("downloadQuality", new TableSchema.ColumnInfo(0, 1, "downloadQuality", "TEXT", null, false));
        LinkedHashSet foreignKeys7 = SchemaMaps.putColumnAndCreateSet(columns7, "isOnExternalStorage", new TableSchema.ColumnInfo(0, 1, "isOnExternalStorage", "INTEGER", null, true));
        TableSchema tableSchema7 = new TableSchema("JalriliaVideo", columns7, foreignKeys7, new LinkedHashSet());
        TableSchema tableSchemaRead7 = TableSchema.Companion.read(connection, "JalriliaVideo");
        if (!tableSchema7.equals(tableSchemaRead7)) {
            return new AbstractSyncHandler.Outcome(false, StringConcatHelper.concatMixed("JalriliaVideo(com.jalrilia.api.helper.model.JalriliaVideo).\n Expected:\n", tableSchema7, "\n Found:\n", tableSchemaRead7));
        }
        LinkedHashMap columns8 = new LinkedHashMap();
        columns8.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, false));
        columns8.put("sessionId", new TableSchema.ColumnInfo(0, 1, "sessionId", "INTEGER", null, true));
        columns8.put("elapsedTime", new TableSchema.ColumnInfo(0, 1, "elapsedTime", "INTEGER", null, true));
        columns8.put("distance", new TableSchema.ColumnInfo(0, 1, "distance", "INTEGER", null, true));
        columns8.put("altitude", new TableSchema.ColumnInfo(0, 1, "altitude", "REAL", null, true));
        LinkedHashSet foreignKeys8 = SchemaMaps.putColumnAndCreateSet(columns8, "slope", new TableSchema.ColumnInfo(0, 1, "slope", "REAL", null, true));
        TableSchema tableSchema8 = new TableSchema("JalriliaSessionSections", columns8, foreignKeys8, new LinkedHashSet());
        TableSchema tableSchemaRead8 = TableSchema.Companion.read(connection, "JalriliaSessionSections");
        if (!tableSchema8.equals(tableSchemaRead8)) {
            return new AbstractSyncHandler.Outcome(false, StringConcatHelper.concatMixed("JalriliaSessionSections(com.jalrilia.api.helper.model.JalriliaSessionSections).\n Expected:\n", tableSchema8, "\n Found:\n", tableSchemaRead8));
        }
        LinkedHashMap columns9 = new LinkedHashMap();
        columns9.put("id", new TableSchema.ColumnInfo(1, 1, "id", "INTEGER", null, false));
        // localSessionId and remoteSessionId are both nullable, so an evaluation row may exist
        // with either session id, or both, missing.
        columns9.put("localSessionId", new TableSchema.ColumnInfo(0, 1, "localSessionId", "INTEGER", null, false));
        columns9.put("dateCreation", new TableSchema.ColumnInfo(0, 1, "dateCreation", "INTEGER", null, true));
        columns9.put("dateEdition", new TableSchema.ColumnInfo(0, 1, "dateEdition", "INTEGER", null, true));
        columns9.put("dateSkipped", new TableSchema.ColumnInfo(0, 1, "dateSkipped", "INTEGER", null, false));
        columns9.put("remoteSessionId", new TableSchema.ColumnInfo(0, 1, "remoteSessionId", "INTEGER", null, false));
        columns9.put("dateActivitySynced", new TableSchema.ColumnInfo(0, 1, "dateActivitySynced", "INTEGER", null, false));
        columns9.put("score", new TableSchema.ColumnInfo(0, 1, "score", "INTEGER", null, false));
        columns9.put("comment", new TableSchema.ColumnInfo(0, 1, "comment", "TEXT", null, false));
        LinkedHashSet foreignKeys9 = SchemaMaps.putColumnAndCreateSet(columns9, "syncStatus", new TableSchema.ColumnInfo(0, 1, "syncStatus", "INTEGER", null, true));
        TableSchema tableSchema9 = new TableSchema("JalriliaSessionEvaluation", columns9, foreignKeys9, new LinkedHashSet());
        TableSchema tableSchemaRead9 = TableSchema.Companion.read(connection, "JalriliaSessionEvaluation");
        // The last table folds its mismatch test into the return. A match here is the only path
        // that yields a true Outcome, reached only after all eight earlier tables have passed.
        return !tableSchema9.equals(tableSchemaRead9) ? new AbstractSyncHandler.Outcome(false, StringConcatHelper.concatMixed("JalriliaSessionEvaluation(com.jalrilia.api.helper.model.JalriliaSessionEvaluation).\n Expected:\n", tableSchema9, "\n Found:\n", tableSchemaRead9)) : new AbstractSyncHandler.Outcome(true, null);
    }
}
