/*
 * Binds the head_fragment_cart layout, a LinearLayout root with one required child, the
 * recycleViewDiscount RecyclerView. Both inflate overloads create the view tree and then delegate
 * to bind. bind resolves the child by id and throws a NullPointerException naming the resource
 * when it is absent.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class HeadFragmentCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleViewDiscount;

    private HeadFragmentCartBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycleViewDiscount) {
        this.rootView = rootView;
        this.recycleViewDiscount = recycleViewDiscount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadFragmentCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; a non-null parent then
        // only provides layout params.
        View root = inflater.inflate(R.layout.head_fragment_cart, parent, false);
        // With attachToParent true, the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadFragmentCartBinding bind(@NonNull View rootView) {
        int id_recycleViewDiscount = R.id.recycleViewDiscount;
        // The variable's type drives the lookup's result type, so a view with this id that is not
        // a RecyclerView throws ClassCastException here.
        RecyclerView recycleViewDiscount = ViewBindings.findChildViewById(rootView, id_recycleViewDiscount);
        if (recycleViewDiscount == null) {
            // The numeric id is turned into its resource name so the exception says which view the
            // layout lacks.
            String missingId = rootView.getResources().getResourceName(id_recycleViewDiscount);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new HeadFragmentCartBinding((LinearLayout) rootView,
                recycleViewDiscount);
    }
}
