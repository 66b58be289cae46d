/*
 * Connects the settings layout to SettingsActivity: it stores the RecyclerView in the activity's
 * field and sends debounced clicks on the floating button to onFabClicked. unbind clears the field
 * and the button's listener, and throws if called again.
 */
package com.mivorio.app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.glenergy.thewire.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;
    private View fabView;

    public SettingsActivity_ViewBinding(final SettingsActivity activity, View view) {
        this.target = activity;
        // The view is cast to RecyclerView, and the call throws when the id is missing or has
        // another type.
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.activity_settings_rv, "field 'recyclerView'", RecyclerView.class);
        View fabView = Utils.findRequiredView(view, R.id.fab, "method 'onFabClicked'");
        this.fabView = fabView;
        fabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onFabClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.recyclerView = null;
        // The listener is removed so the button no longer keeps the activity reachable.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
