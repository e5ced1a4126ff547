/*
 * Filter rule with sort order 9 that reads each item's settings.enabled flag and accepts only
 * items where that flag is false.
 */
package unnamed;

public final class PropertyFlagRule extends FilterRule {
  public final int sortOrder;

  public PropertyFlagRule(final SourceConfig config) {
      super(config);
      config.getClass();
      this.sortOrder = 9;
  }

  @Override
  public final boolean readValue(final ItemState2 item) {
      item.getClass();
      return item.settings.enabled;
  }

  @Override
  public final int getSortOrder() {
      return this.sortOrder;
  }

  @Override
  public final boolean accepts(final Object value) {
      // A non-Boolean value throws ClassCastException, and null throws on unboxing.
      return !(boolean)value;
  }
}
