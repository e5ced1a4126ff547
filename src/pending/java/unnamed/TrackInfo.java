/*
 * Immutable acl implementation holding a title and duration; a() gives the title, b() always gives
 * null and c() always gives false.
 */
package unnamed;

public final class TrackInfo implements acl {
   public final String title;
   public final r9l duration;

   public TrackInfo(String title, r9l duration) {
      this.title = title;
      this.duration = duration;
   }

   public String a() {
      return this.title;
   }

   public String b() {
      return null;
   }

   public boolean c() {
      return false;
   }

   public r9l getDuration() {
      return this.duration;
   }
}
