/*
 * Keeps an Android Context in a final field for the code that receives this holder.
 */
package unnamed;

import android.content.Context;

public class ContextHolder
{
    public final Context context;

    public ContextHolder(Context c)
    {
        context = c;
    }

}
