/*
 * Returns the calling thread's id, as given by Thread.getId.
 */
package unnamed;

public final class ThreadIds
{
    public static final long currentThreadId()
    {
        return Thread.currentThread().getId();
    }

}
