package unnamed;

import java.io.ByteArrayInputStream;

public interface ResultCallback6 {
    /**
     * totalLength is a boxed Long, so implementations must accept null.
     */
    boolean onResult(ResultStatus status, long offset, ByteArrayInputStream stream, Long totalLength);
    void onCancel();
}
