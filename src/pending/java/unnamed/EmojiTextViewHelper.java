/*
 * Adds or removes emoji processing on a TextView through two layers. EmojiHelperWrapper checks
 * EmojiCompat.isConfigured and forwards to EmojiHelperImpl only when it is configured.
 * EmojiHelperImpl keeps the enabled flag and edits the view's input filters and transformation
 * method. When enabled it appends its own EmojiFilter once and wraps the transformation in
 * EmojiTransformation; when disabled it strips every EmojiFilter and unwraps. Each EmojiHelperBase
 * method throws, so only the subclasses can be used.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper {
    /**
     * Always an EmojiHelperWrapper, created in the constructor.
     */
    public final EmojiHelperBase delegate;

    public static class EmojiHelperBase {
        public InputFilter[] applyFilters(InputFilter[] filters) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public void updateEnabled(boolean enabled) {
            throw null;
        }

        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    public static final class EmojiHelperWrapper extends EmojiHelperBase {
        public final EmojiHelperImpl impl;

        public EmojiHelperWrapper(TextView textView) {
            impl = new EmojiHelperImpl(textView);
        }

        @Override
        public final InputFilter[] applyFilters(InputFilter[] filters) {
            if (!EmojiCompat.isConfigured()) {
                return filters;
            }
            return impl.applyFilters(filters);
        }

        @Override
        public final boolean isEnabled() {
            // Reads the impl's flag whether or not EmojiCompat is configured.
            return impl.isEnabled();
        }

        @Override
        public final void setEnabled(boolean enabled) {
            if (!EmojiCompat.isConfigured()) {
                return;
            }
            impl.setEnabled(enabled);
        }

        @Override
        public final void updateEnabled(boolean enabled) {
            if (!EmojiCompat.isConfigured()) {
                // When EmojiCompat is not configured, only the flag is stored; the view's filters
                // and transformation are left alone.
                impl.enabled = enabled;
            } else {
                impl.updateEnabled(enabled);
            }
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            if (!EmojiCompat.isConfigured()) {
                return transformationMethod;
            }
            return impl.wrapTransformationMethod(transformationMethod);
        }
    }

    public static final class EmojiHelperImpl extends EmojiHelperBase {
        public final EmojiFilter filter;
        public final TextView textView;
        public boolean enabled;

        public EmojiHelperImpl(TextView textView) {
            this.textView = textView;
            // Starts enabled. The filter is created once per helper, so the reference check in
            // applyFilters can find it again.
            enabled = true;
            filter = new EmojiFilter(textView);
        }

        @Override
        public final InputFilter[] applyFilters(InputFilter[] filters) {
            EmojiFilter emojiInputFilter;
            int firstEmojiFilterIndex;
            if (!isEnabled()) {
                // When disabled, records the index of every EmojiFilter, any instance rather than
                // only this one, then copies the rest in order: [A, E, B] with E an EmojiFilter
                // gives [A, B].
                SparseArray<InputFilter> emojiTextViewFilters = new SparseArray<>(1);
                for (int i = 0; i < filters.length; i++) {
                    InputFilter buffer = filters[i];
                    if (buffer instanceof EmojiFilter) {
                        emojiTextViewFilters.put(i, buffer);
                    }
                }
                if (emojiTextViewFilters.size() == 0) {
                    // With nothing to strip, returns the original array instead of copying it.
                    return filters;
                }
                int oldInputFiltersLength = filters.length;
                InputFilter[] result = new InputFilter[filters.length - emojiTextViewFilters.size()];
                int resultPosition = 0;
                for (int i = 0; i < oldInputFiltersLength; i++) {
                    if (emojiTextViewFilters.indexOfKey(i) < 0) {
                        result[resultPosition++] = filters[i];
                    }
                }
                return result;
            }
            // When enabled, looks for this helper's own filter by reference. If found, the array
            // comes back unchanged; otherwise it is copied with the filter appended, so [A, B]
            // becomes [A, B, filter]. A different EmojiFilter instance does not count as found.
            emojiInputFilter = filter;
            firstEmojiFilterIndex = 0;
            while (true) {
                if (firstEmojiFilterIndex >= filters.length) {
                    final int inputFilterSize = filters.length;
                    final InputFilter[] inputFilters = new InputFilter[inputFilterSize + 1];
                    System.arraycopy(filters, 0, inputFilters, 0, inputFilterSize);
                    inputFilters[inputFilterSize] = emojiInputFilter;
                    return inputFilters;
                }
                if (filters[firstEmojiFilterIndex] == emojiInputFilter) {
                    return filters;
                }
                firstEmojiFilterIndex++;
            }
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final void setEnabled(boolean isEnabled) {
            // Wraps only when the argument is true and does not change the flag;
            // wrapTransformationMethod follows the stored flag, and false does nothing.
            if (isEnabled) {
                textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
            }
        }

        @Override
        public final void updateEnabled(boolean enabled) {
            // The flag must be set first, because both calls below read it through isEnabled.
            this.enabled = enabled;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
            textView.setFilters(applyFilters(textView.getFilters()));
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            if (isEnabled()) {
                // Returns an existing EmojiTransformation as it is so it is not wrapped twice;
                // password transformations are never wrapped.
                if (transformationMethod instanceof EmojiTransformation) {
                    return transformationMethod;
                }
                if (transformationMethod instanceof PasswordTransformationMethod) {
                    return transformationMethod;
                }
                return new EmojiTransformation(transformationMethod);
            }
            if (transformationMethod instanceof EmojiTransformation) {
                // When disabled, removes one EmojiTransformation layer, returning the method it
                // held.
                return ((EmojiTransformation) transformationMethod).originalMethod;
            }
            return transformationMethod;
        }
    }

    public EmojiTextViewHelper(TextView textView) {
        delegate = new EmojiHelperWrapper(textView);
    }
}
