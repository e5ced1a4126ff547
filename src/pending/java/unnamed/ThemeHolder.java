/*
 * Holds a single theme state passed in at construction.
 */
package unnamed;

public final class ThemeHolder
{
    public final ThemeState theme;

    public ThemeHolder(ViewModelOwner viewModelActivity, ThemeState themeValue) {
        theme = themeValue;
    }
}
