/*
 * Fragment that shows a Material DateSelector's text input view and relays every selection change
 * to the listeners inherited from ListenerFragment. Its theme resource, selector and calendar
 * constraints are read in onCreate, from saved state or else from the fragment arguments. They are
 * written back under the same three keys in onSaveInstanceState, so the key strings in both
 * methods must stay identical.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.Iterator;

public final class DatePickerFragment<S> extends ListenerFragment<S>
{
    public int themeResId;
    public DateSelector<S> dateSelector;
    public CalendarConstraints calendarConstraints;
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments;
        // Without saved state the fragment must have arguments, or the getInt call below throws a
        // NullPointerException.
        if (bundle == null) {
            arguments = this.getArguments();
        }
        else {
            arguments = bundle;
        }
        this.themeResId = arguments.getInt("THEME_RES_ID_KEY");
        this.dateSelector = (DateSelector<S>)arguments.getParcelable("DATE_SELECTOR_KEY");
        this.calendarConstraints = (CalendarConstraints)arguments.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        layoutInflater.cloneInContext(new ContextThemeWrapper(this.getContext(), this.themeResId));
        final DateSelector<S> selector = this.dateSelector;
        // Listeners are visited in iteration order on each change, and one that throws stops the
        // rest.
        final OnSelectionChangedListener<S> forwarder = new OnSelectionChangedListener<S>() {
            @Override
            public final void onSelectionChanged(final S s) {
                final Iterator<ValueConsumer3<S>> iterator = DatePickerFragment.this.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().accept(s);
                }
            }
        };
        // The selector builds the view itself, using the stored constraints and the forwarding
        // listener.
        return selector.onCreateTextInputView(layoutInflater, viewGroup, bundle, this.calendarConstraints, forwarder);
    }
    
    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }
}
