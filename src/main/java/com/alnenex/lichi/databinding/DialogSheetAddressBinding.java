/*
 * Binds the dialog_sheet_address layout, which must contain one AddressPickerView under a
 * LinearLayout root; bind finds it by ID and the binding exposes it as addressPicker.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;
import com.alnenex.lichi.view.addresspick.AddressPickerView;

/**
 * 地址选择Sheet
 */
public final class DialogSheetAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AddressPickerView addressPicker;

    /**
     * Private: instances come only from bind, after addressPicker has been found.
     */
    private DialogSheetAddressBinding(@NonNull LinearLayout rootView,
                                      @NonNull AddressPickerView addressPicker) {
        this.rootView = rootView;
        this.addressPicker = addressPicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSheetAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSheetAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the inflater returns the layout's root, then adds it to
        // the parent by hand when asked; the parent must be non-null in that case.
        View root = inflater.inflate(R.layout.dialog_sheet_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSheetAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The single required lookup; a null result skips the return and reaches the throw
            // below.
            id = R.id.address_picker;
            AddressPickerView addressPicker = ViewBindings.findChildViewById(rootView, id);
            if (addressPicker == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type throws
            // ClassCastException at this point.
            return new DialogSheetAddressBinding((LinearLayout) rootView, addressPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
