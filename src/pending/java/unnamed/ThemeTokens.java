package unnamed;

/** Color, typography and shape tokens of a dialog. */
public final class ThemeTokens {
  /**
   * Colors are color-scheme roles and styles are typography roles, not concrete values, so the
   * final look follows the active scheme.
   */
  public static final ColorSchemeToken titleColor = ColorSchemeToken.Primary;
  public static final TypographyToken titleTextStyle = TypographyToken.LabelLarge;
  public static final ColorSchemeToken containerColor = ColorSchemeToken.SurfaceContainerHigh;
  public static final ShapeToken containerShape = ShapeToken.CornerExtraLarge;
  public static final ColorSchemeToken bodyColor = ColorSchemeToken.OnSurface;
  public static final TypographyToken bodyTextStyle = TypographyToken.HeadlineSmall;
  public static final ColorSchemeToken supportingColor = ColorSchemeToken.OnSurfaceVariant;
  public static final TypographyToken supportingTextStyle = TypographyToken.BodyMedium;
  public static final ColorSchemeToken accentColor = ColorSchemeToken.Secondary;
}
