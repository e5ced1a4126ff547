/*
 * Reads and writes a View's text through the ViewTagCompat implementation, and counts two values
 * as different only when TextUtils.equals reports a mismatch.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * Tag accessor for View text tags.
 */
public final class ViewTextTagAccessor extends ViewTagCompat.TagAccessor {

    public ViewTextTagAccessor(int tagKey, Class type, int contentChangeType, int minSdk) {
        super(tagKey, type, contentChangeType, minSdk);
    }

    @Override
    public final Object getTagValue(View view) {
        return ViewTagCompat.impl.getText(view);
    }

    @Override
    public final void setTagValue(View view, Object value) {
        ViewTagCompat.impl.setText(view, (CharSequence) value);
    }

    @Override
    public final boolean valuesDiffer(Object value1, Object value2) {
        // TextUtils.equals compares content, so equal text held in different CharSequence types is
        // no change, and two nulls are equal.
        return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
    }
}
