/*
 * Connects the server selector layout to ServerSelectorActivity: it finds the continue button,
 * edit text and checkbox by id, stores them in the activity's fields, and sends continue-button
 * clicks to onContinue. unbind reverses all of it and may run only once.
 */
package com.mivorio.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.glenergy.thewire.R;

public class ServerSelectorActivity_ViewBinding implements Unbinder {
    private ServerSelectorActivity target;
    private View continueView;

    public ServerSelectorActivity_ViewBinding(final ServerSelectorActivity activity, View source) {
        this.target = activity;
        // findRequiredView throws when the id is missing from the layout, and the description
        // names the field and method for that error.
        View view = Utils.findRequiredView(source, R.id.button_continue, "field 'btnContinue' and method 'onContinue'");
        activity.btnContinue = Utils.castView(view, R.id.button_continue, "field 'btnContinue'", Button.class);
        this.continueView = view;
        // The debouncing listener ignores a second tap that arrives before the first is handled,
        // so a quick double tap does not run onContinue twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.onContinue();
            }
        });
        activity.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
        activity.activeDirectoryCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'activeDirectoryCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ServerSelectorActivity activity = this.target;
        if (activity == null) {
            // target is cleared on the first unbind, so a second call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.btnContinue = null;
        activity.editText = null;
        activity.activeDirectoryCheckBox = null;
        // The listener is removed so the button no longer keeps the activity reachable.
        continueView.setOnClickListener(null);
        continueView = null;
    }
}
