package unnamed;

import com.jalrilia.download.OfflineVideoDownloadService;

/**
 * What the service component does for the offline download service: fills its injected fields.
 */
public interface OfflineVideoDownloadServiceInjector {
    void inject(OfflineVideoDownloadService service);
}
