/*
 * Function object that closes the given OutlinePath; the size and layout direction are ignored.
 */
package unnamed
import androidx.compose.ui.unit.LayoutDirection

public object ResourceCloser : Function3<OutlinePath, FloatSize, LayoutDirection, Unit> {
  public override operator fun invoke(
    resource: OutlinePath,
    size: FloatSize,
    layoutDirection: LayoutDirection
  ) {
    resource.close()
  }
}
