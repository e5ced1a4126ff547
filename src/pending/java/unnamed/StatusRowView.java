/*
 * Vertical LinearLayout that shows a title and a subtitle TextView driven by a StatusRowState
 * model. The constructor inflates the row layout into this view and shows the default model.
 * update maps the current model through a transform and pushes the result to both views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class StatusRowView extends LinearLayout implements StateUpdater4 {
    public StatusRowState model = new StatusRowState();
    public final TextView titleView;
    public final TextView subtitleView;

    public StatusRowView(Context context) {
        super(context, null, 0, 0);
        View.inflate(context, R.layout.view_label_status_row, this);
        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
        View titleFound = findViewById(R.id.subviewTitle);
        // getClass throws NullPointerException before the cast if the inflated layout lacks this
        // view.
        titleFound.getClass();
        this.titleView = (TextView) titleFound;
        View subtitleFound = findViewById(R.id.subviewSubtitle);
        subtitleFound.getClass();
        this.subtitleView = (TextView) subtitleFound;
        StatusRowState state = this.model;
        state.getClass();
        FieldResponseState fieldResponseState = state.content;
        // Both views share the content's single text colour; the subtitle shows the content's
        // response.
        this.titleView.setTextColor(fieldResponseState.textColor);
        this.subtitleView.setTextColor(fieldResponseState.textColor);
        this.titleView.setText(fieldResponseState.title);
        this.subtitleView.setText(fieldResponseState.response);
        this.model = state;
    }

    @Override // unnamed.StateUpdater4
    public final void update(Function1 transform) {
        // The views are updated from the transform's result before it becomes the model, so a
        // transform that throws leaves both the model and the views as they were.
        StatusRowState state = (StatusRowState) transform.invoke(this.model);
        int color = state.content.textColor;
        TextView textView = this.titleView;
        textView.setTextColor(color);
        FieldResponseState fieldResponseState = state.content;
        int color2 = fieldResponseState.textColor;
        TextView textView2 = this.subtitleView;
        textView2.setTextColor(color2);
        textView.setText(fieldResponseState.title);
        textView2.setText(fieldResponseState.response);
        this.model = state;
    }
}
