/*
 * Renders map clusters and single markers from Compose content. updateClusters turns clusters into
 * keys, keeps one RenderedCluster per key, disposes entries whose key vanished and creates the
 * missing ones. The icon hooks reuse or create an entry and turn its view into a BitmapDescriptor
 * by measuring, laying out and drawing it into a new bitmap. Each entry holds a coroutine job and
 * a view remover inside one SubscriptionDisposer.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClusterRenderer<T : MapMarkerItem>(
  private val context: Context,
  private val scope: CoroutineScope,
  map: GoogleMapWrapper,
  config: ClusterConfig,
  private val clusterFactory: State<ViewFactory>,
  private val clusterContent: State<(@Composable (Cluster<T>) -> Unit)?>,
  private val itemContent: State<(@Composable (T) -> Unit)?>
) : MapOwner<T>(context, map, config) {

  private val canvas = Canvas()
  /**
   * Keyed by ClusterKey, whose data-class equality follows the wrapped cluster or item, so the
   * same cluster or item maps to one entry across updates.
   */
  private val renderedClusters = mutableMapOf<ClusterKey<T>, RenderedCluster>()

  override fun updateClusters(clusters: Set<Cluster<T>>) {
    super.updateClusters(clusters)
    val keys = clusters.flatMap { getClusterKeys(it) }
    // Invokes the SubscriptionDisposer of each dropped entry, built from its job and view remover,
    // before removing the entry.
    renderedClusters.entries.removeAll { (key, value) ->
      if (key !in keys) {
        value.composition()
        return@removeAll true
      } else return@removeAll false
    }
    keys.forEach {
      if (it !in renderedClusters.keys) {
        createRenderedCluster(it)
      }
    }
  }

  override fun getClusterIcon(cluster: Cluster<T>): BitmapDescriptor = when {
    clusterContent.value != null -> {
      val rendered =
        renderedClusters.entries.find { (it.key as? ClusterKey.Cluster)?.cluster == cluster }?.value
          ?: createRenderedCluster(getClusterKeys(cluster).first())
      viewToDescriptor(rendered.view)
    }
    else -> super.getClusterIcon(cluster)
  }

  override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
    // With no item content the marker keeps the options it already had.
    when {
      itemContent.value != null -> {
        val rendered = renderedClusters.entries.find { (it.key as? ClusterKey.Item)?.item == item }?.value
          ?: createRenderedCluster(ClusterKey.Item(item))
        markerOptions.icon(viewToDescriptor(rendered.view))
      }
    }
  }

  private fun getClusterKeys(cluster: Cluster<T>): Set<ClusterKey<T>> {
    // With minClusterSize 4, a cluster of 5 yields one Cluster key and a cluster of 3 yields three
    // Item keys.
    return if (cluster.size >= minClusterSize) setOf(ClusterKey.Cluster(cluster))
    else cluster.items.mapTo(mutableSetOf()) { ClusterKey.Item(it) }
  }

  private fun createRenderedCluster(key: ClusterKey<T>): RenderedCluster {
    // The lambdas read the State values each time they compose, so replacing clusterContent or
    // itemContent changes what existing views show.
    val content: @Composable () -> Unit = when (key) {
      is ClusterKey.Cluster -> {
        { clusterContent.value?.invoke(key.cluster) }
      }
      is ClusterKey.Item -> {
        { itemContent.value?.invoke(key.item) }
      }
    }
    val view = ClusterComposeView(context, content)
    val remover = clusterFactory.value.create(view)

    val coroutineJob = scope.launch {
      val flow = clusterFlowSource(view)
      clusterRenderWorker(view, key, this@ClusterRenderer, flow)
    }
    val disposer = SubscriptionDisposer(coroutineJob, remover)
    // Stores the entry before returning, so later lookups in the icon hooks find it instead of
    // building another.
    return RenderedCluster(view, disposer).also { renderedClusters[key] = it }
  }

  private fun viewToDescriptor(view: AttachedView): BitmapDescriptor {
    view.draw(canvas)

    // Throws if the view has no parent, whose size bounds the measure below.
    val parent = view.parent!! as ViewGroup

    view.measure(
      View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.AT_MOST),
      View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.AT_MOST),
    )
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    // Each side is at least 1 pixel because Bitmap.createBitmap rejects a zero width or height; a
    // view measured 0 by 20 gives a 1 by 20 bitmap.
    val bitmap = Bitmap.createBitmap(
      if (view.measuredWidth > 0) view.measuredWidth else 1,
      if (view.measuredHeight > 0) view.measuredHeight else 1,
      Bitmap.Config.ARGB_8888
    )
    val localCanvas = Canvas(bitmap)

    view.draw(localCanvas)

    return FinderPatternScanner.fromBitmap(bitmap)
  }

  private class ClusterComposeView(
    context: Context,
    private val content: @Composable () -> Unit,
  ) : AttachedView(context) {

    var invalidateListener: OnceLaunchAction? = null

    @Composable
    override fun renderContent() {
      content.invoke()
    }

    override fun onDescendantInvalidated(child: View, target: View) {
      super.onDescendantInvalidated(child, target)
      // Runs after the normal invalidation on every descendant change, so the listener sees each
      // content update.
      invalidateListener?.invoke()
    }
  }

  private class RenderedCluster(
    val view: ClusterComposeView,
    val composition: SubscriptionDisposer,
  )

  private sealed class ClusterKey<T : MapMarkerItem> {
    data class Cluster<T : MapMarkerItem>(val cluster: unnamed.Cluster<T>) : ClusterKey<T>()
    data class Item<T : MapMarkerItem>(val item: T) : ClusterKey<T>()
  }
}
