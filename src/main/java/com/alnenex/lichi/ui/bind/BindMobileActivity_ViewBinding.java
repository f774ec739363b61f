/*
 * Wires BindMobileActivity's views: it looks up five views by id in a root view, stores them in
 * the activity's fields, and gives the three clickable ones a debouncing listener that forwards to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run once,
 * since a second call finds target null and throws.
 */
package com.alnenex.lichi.ui.bind;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnenex.lichi.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
    private BindMobileActivity target;

    private View icCloseView;
    private View getCodeView;
    private View bindView;

    public BindMobileActivity_ViewBinding(BindMobileActivity target) {
        // This form uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is absent, so the layout
        // must contain every bound id.
        view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onViewClicked'");
        target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", ImageView.class);
        // The view is kept so unbind can remove its listener later.
        icCloseView = view;
        // The debouncing listener ignores clicks that come too quickly after one another before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onViewClicked'");
        target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'onViewClicked'");
        target.bind = Utils.castView(view, R.id.bind, "field 'bind'", Button.class);
        bindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindMobileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated call hits the exception above.
        this.target = null;

        target.icClose = null;
        target.etPhone = null;
        target.getCode = null;
        target.etCode = null;
        target.bind = null;

        // Removing the listeners drops the views' references to the inner classes that hold the
        // activity.
        icCloseView.setOnClickListener(null);
        icCloseView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        bindView.setOnClickListener(null);
        bindView = null;
    }
}
