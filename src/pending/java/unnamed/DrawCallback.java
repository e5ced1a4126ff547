/*
 * Callback whose draw method receives a session, a request and a response together.
 */
package unnamed;

public interface DrawCallback {
   void draw(final Session session, final Request request, final Response response);
}
