/*
 * Passes the session straight to ServiceBase and adds no behavior of its own.
 */
package unnamed;

public final class AttachedSession extends ServiceBase {
   public AttachedSession(ServiceSession session) {
      super(session);
   }
}
