/*
 * Loads a StringResource's text through the stored Context and runs String.format on it with no
 * arguments.
 */
package unnamed

import android.content.Context

class StringResourceFormatter constructor(context: Context) : (TextResource) -> String  {
	private val context = context

	public override fun invoke(it: TextResource): String {
		// Any other TextResource subtype fails this cast with ClassCastException.
		val template = this.context.getString((it as TextResource.StringResource).resId)
		return String.format(template)
	}
}
