/*
 * Bundles composable providers that read the current text style and content color, along with
 * wrappers that supply a given style or color to nested content. Every field has a default.
 */
package unnamed

import androidx.compose.runtime.Composable

data class RichTextThemeConfiguration(
    val textStyleProvider: (
        @Composable
        () -> TextStyle2
    ) = TextStyleDefaults.provider,

    val textStyleBackProvider: (@Composable
        (TextStyle2, content: @Composable () -> Unit) -> Unit)
    = ThemeProviderDefaults.textStyleBackProvider,

    val contentColorProvider: (
        @Composable
        () -> Color2
    ) = ContentColorDefaults.provider,

    val contentColorBackProvider: (@Composable
        (Color2, content: @Composable () -> Unit) -> Unit)
    = ThemeProviderDefaults.contentColorBackProvider,
)
{
    companion object {
        /**
         * A shared instance built entirely from the defaults.
         */
        val DEFAULT = RichTextThemeConfiguration()
    }
}
