package unnamed;

/**
 * Whether the upload controller waits for initialization before uploading.
 */
public interface UploadWaitFlag {
    boolean isWaitInitializationEnabled();
}
