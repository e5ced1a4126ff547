package unnamed

/**
 * Size and layout direction are ignored. The only effect is closing the path.
 */
public object ResourceCloser : Function3<OutlinePath, FloatSize, LayoutDirection2, Unit> {
  public override operator fun invoke(
    resource: OutlinePath,
    size: FloatSize,
    layoutDirection: LayoutDirection2
  ) {
    resource.close()
  }
}
