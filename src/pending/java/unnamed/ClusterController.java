/*
 * Contract for holding a set of item clusters whose entries extend ClusterEntry, with setters for
 * callback, click, completion and render listeners, plus clear and flush.
 */
package unnamed;

import java.util.Set;

public interface ClusterController<T extends ClusterEntry> {
    void clear();
    void flush();
    void setCallback(FunctionCallbackListener functionCallbackListener);
    void setClickListener(ClickBinding clickBinding);
    void setCompletionListener(CompletionListener completionListener);
    void setItems(Set<? extends ItemCluster<T>> clusters);
    void setRenderer(RenderListener renderListener);
}
