/*
 * Callback that receives the result of a successfully completed operation.
 */
package unnamed;

public interface SuccessListener<TResult> {
    void onSuccess(TResult tresult);
}
