/*
 * Works as a one-argument function over an SQLiteConnection. It prepares a select over the whole
 * JalriliaRemoteDevice table, resolves all ten column indexes once, steps row by row building a
 * JalriliaRemoteDevice for each, and returns the ArrayList. The statement is closed on every path,
 * while the connection stays open and belongs to the caller. Any failure, checked or not,
 * propagates through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.jalrilia.api.helper.model.JalriliaRemoteDevice;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Reads every row of the JalriliaRemoteDevice table into a list, mapping each SQL NULL column to a
 * null field.
 */
public final class RemoteDeviceLoader2 implements Function1 {
   @Override
   public final Object invoke(Object connectionArg) {
      try {
         SQLiteConnection connection = (SQLiteConnection)connectionArg;
         SQLiteStatement cursor = connection.prepare("SELECT * FROM JalriliaRemoteDevice");
         ArrayList devices;

         try {
            // Indexes are looked up by name before any row is read. A missing column throws at
            // once, and the code does not depend on the column order that SELECT * produces.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int browserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "browserId");
            int deviceOsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deviceOs");
            int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "displayName");
            int browserColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "browser");
            int browserVersionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "browserVersion");
            int deviceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "device");
            int ipColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "ip");
            int allowDiscoveryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "allowDiscovery");
            int allowChallengeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "allowChallenge");
            // The list is created only after all ten lookups succeed.
            devices = new ArrayList();

            // step() advances one row and returns false after the last one, so an empty table
            // yields an empty list.
            while(cursor.step()) {
               Long id;
               // Each column is tested with isNull before reading, because getLong returns a
               // primitive and only this test can produce a null id.
               if (cursor.isNull(idColumn)) {
                  id = null;
               } else {
                  id = cursor.getLong(idColumn);
               }

               String browserId;
               if (cursor.isNull(browserIdColumn)) {
                  browserId = null;
               } else {
                  browserId = cursor.getText(browserIdColumn);
               }

               String deviceOs;
               if (cursor.isNull(deviceOsColumn)) {
                  deviceOs = null;
               } else {
                  deviceOs = cursor.getText(deviceOsColumn);
               }

               String displayName;
               if (cursor.isNull(displayNameColumn)) {
                  displayName = null;
               } else {
                  displayName = cursor.getText(displayNameColumn);
               }

               String browser;
               if (cursor.isNull(browserColumn)) {
                  browser = null;
               } else {
                  browser = cursor.getText(browserColumn);
               }

               String browserVersion;
               if (cursor.isNull(browserVersionColumn)) {
                  browserVersion = null;
               } else {
                  browserVersion = cursor.getText(browserVersionColumn);
               }

               String device;
               if (cursor.isNull(deviceColumn)) {
                  device = null;
               } else {
                  device = cursor.getText(deviceColumn);
               }

               String ip;
               if (cursor.isNull(ipColumn)) {
                  ip = null;
               } else {
                  ip = cursor.getText(ipColumn);
               }

               Number allowDiscoveryValue;
               if (cursor.isNull(allowDiscoveryColumn)) {
                  allowDiscoveryValue = null;
               } else {
                  // The integer column is narrowed to int, so a stored value outside the int range
                  // wraps before the zero test.
                  allowDiscoveryValue = (int)cursor.getLong(allowDiscoveryColumn);
               }

               Boolean allowDiscovery;
               if (allowDiscoveryValue != null) {
                  // Any nonzero value means true: 1 and 2 both give true, 0 gives false, and NULL
                  // stays null.
                  allowDiscovery = allowDiscoveryValue.intValue() != 0;
               } else {
                  allowDiscovery = null;
               }

               Number allowChallengeValue;
               if (cursor.isNull(allowChallengeColumn)) {
                  allowChallengeValue = null;
               } else {
                  allowChallengeValue = (int)cursor.getLong(allowChallengeColumn);
               }

               Boolean allowChallenge;
               if (allowChallengeValue != null) {
                  allowChallenge = allowChallengeValue.intValue() != 0;
               } else {
                  allowChallenge = null;
               }

               // Arguments follow the constructor's parameter order. Swapping two String columns
               // would still compile and mix up the fields.
               JalriliaRemoteDevice remoteDevice = new JalriliaRemoteDevice(id, browserId, deviceOs, displayName, browser, browserVersion, device, ip, allowDiscovery, allowChallenge);
               devices.add(remoteDevice);
            }
         } finally {
            // Closing in finally releases the statement even when a lookup or the constructor
            // throws. In that case the list is never returned.
            cursor.close();
         }

         return devices;
      } catch (Throwable thrown) {
         // Whatever was thrown, including checked exceptions from the connection, is rethrown as
         // is and not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call, so the checked exception needs no throws
      // clause. The method never returns, and its RuntimeException return type only lets the
      // caller write throw.
      throw (T) thrown;
   }
}
