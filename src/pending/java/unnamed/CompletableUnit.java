/*
 * Groups an awaitable Unit result with a cancellation handle and a child handle.
 */
package unnamed;

import kotlin.Unit;

public interface CompletableUnit extends AwaitableResult<Unit>, CancellableHandle, ChildHandle {}
