/*
 * Expected action that casts its argument to String and passes it to StreamingDataReader.a.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.module.StreamingDataReader;

public final class StreamingErrorAction implements Expected.Action
{
    @Override
    public final void run(Object obj)
    {
        String errorString = (String)obj;
        StreamingDataReader.a(errorString);
    }
}
