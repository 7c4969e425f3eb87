package placeholder;

import ads.form.ActionHost;

import android.content.Context;

import widget.RemovableView;

/** The view that holds a form's place until it is removed. */
public class PlaceholderAction extends RemovableView {
    public final ActionHost host;

    public PlaceholderAction(Context context, ActionHost host) {
        super(context);
        this.host = host;
    }
}
