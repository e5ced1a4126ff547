package unnamed;

import android.view.View;
import com.jalrilia.training.R;

public final class LabelViewProvider implements ValueConverter {
    public final Object target;

    public LabelViewProvider(TextResource resourceText) {
        // convert casts target to TextResource, so it works only on instances built by this
        // constructor.
        this.target = resourceText;
    }

    @Override
    public FormattedMetric convert(Number value) {
        value.getClass();
        // Any fraction is dropped, so 2.9 is shown as "2".
        int intValue = value.intValue();
        return new FormattedMetric(String.valueOf(intValue), (TextResource)this.target);
    }

    public LabelViewProvider(View view) {
        View label = view.findViewById(R.id.weekChallengeRewardLabel);
        // Throws NullPointerException if the view has no such label.
        label.getClass();
        this.target = label;
    }
}
