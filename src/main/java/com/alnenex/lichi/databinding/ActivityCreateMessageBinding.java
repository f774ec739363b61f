/*
 * Declares the data binding for the create message layout: it exposes the message input, the title
 * view and the confirm text view, and carries a CreateMessageViewModel that a concrete subclass
 * publishes to the layout through setViewModel. Instances come from the static inflate and bind
 * methods, which all pass R.layout.activity_create_message to ViewDataBinding.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.order.viewModel.CreateMessageViewModel;

public abstract class ActivityCreateMessageBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMessage;

    @NonNull
    public final MyTitleView myTitleView;

    @NonNull
    public final TextView tvConfirm;

    @Bindable
    protected CreateMessageViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the three views arrive already
     * found by the caller.
     */
    protected ActivityCreateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etMessage, MyTitleView myTitleView, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMessage = etMessage;
        this.myTitleView = myTitleView;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setViewModel(@Nullable CreateMessageViewModel viewModel);

    @Nullable
    public CreateMessageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; the deprecated overloads take one explicitly.
     */
    @NonNull
    public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateMessageBinding>inflateInternal(inflater, R.layout.activity_create_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateMessageBinding>inflateInternal(inflater, R.layout.activity_create_message, null, false, component);
    }

    /**
     * Binds an existing view tree using the default component instead of inflating a new one.
     */
    public static ActivityCreateMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind is not typed to this class.
        return (ActivityCreateMessageBinding)bind(component, view, R.layout.activity_create_message);
    }
}
