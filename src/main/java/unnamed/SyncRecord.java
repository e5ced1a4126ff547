/*
 * Abstract read-only view of a record: subclasses supply the payload bytes, a tag, creation, edit
 * and event timestamps, a retry count, and the related compliance, network and buffer objects.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public abstract class SyncRecord {
   public SyncRecord() {
   }

   public abstract ComplianceData getAccount();

   public abstract NetworkConnectionInfo getSource();

   public abstract Integer getRetryCount();

   public abstract byte[] getData();

   public abstract String getTag();

   public abstract long getDateCreated();

   public abstract long getDateEdited();

   public abstract ImageBuffer getSession();

   public abstract long getTimestamp();

   /**
    * Empty builder base that declares no setters and no build method.
    */
   public abstract static class Builder {
      public Builder() {
      }
   }
}
