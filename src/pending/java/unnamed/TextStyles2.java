package unnamed;

public final class TextStyles2 {

  public static final TypographyToken TITLE_LARGE = TypographyToken.TitleLarge;
}
