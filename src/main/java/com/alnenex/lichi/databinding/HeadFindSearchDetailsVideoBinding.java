/*
 * Binds the head_find_search_details_video layout, a LinearLayout root with three required
 * children: a LinearLayout, a RecyclerView and a TextView. Callers either inflate the layout,
 * optionally attaching it to a parent, or pass an existing root to bind. bind looks up the
 * children one by one and builds the binding only when all three are present. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.lichi.R;

public final class HeadFindSearchDetailsVideoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    public final RecyclerView recyclerViewHeadCourse;
    @NonNull
    public final TextView tvMoreCourse;

    private HeadFindSearchDetailsVideoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llVideo, @NonNull RecyclerView recyclerViewHeadCourse,
            @NonNull TextView tvMoreCourse) {
        this.rootView = rootView;
        this.llVideo = llVideo;
        this.recyclerViewHeadCourse = recyclerViewHeadCourse;
        this.tvMoreCourse = tvMoreCourse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadFindSearchDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadFindSearchDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is always called with attachToRoot false so the call returns the layout's own
        // root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.head_find_search_details_video, parent, false);
        // attachToParent true requires a non-null parent; a null one fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadFindSearchDetailsVideoBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // The order of the three lookups decides which id is reported. If llVideo exists but
        // recyclerViewHeadCourse does not, the break leaves id at R.id.recyclerViewHeadCourse, and
        // tvMoreCourse is never looked up.
        missingId:
        {
            id = R.id.llVideo;
            LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.recyclerViewHeadCourse;
            // The lookup's result type follows the variable, so a view with this id that is not a
            // RecyclerView fails with ClassCastException rather than the missing-view error.
            RecyclerView recyclerViewHeadCourse = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHeadCourse == null) {
                break missingId;
            }

            id = R.id.tvMoreCourse;
            TextView tvMoreCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreCourse == null) {
                break missingId;
            }

            // This point is reached only when all three children were found. The root itself must
            // be a LinearLayout for the cast.
            return new HeadFindSearchDetailsVideoBinding((LinearLayout) rootView, llVideo,
                    recyclerViewHeadCourse, tvMoreCourse);
        }
        // This is reached only through a break, and id then holds the first id that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
