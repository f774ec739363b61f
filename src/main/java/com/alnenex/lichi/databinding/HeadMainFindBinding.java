/*
 * Binds the head_main_find layout to nineteen required child views under a LinearLayout root: two
 * Banners, a FindMenuWidget, seven LinearLayouts, five RecyclerViews and three TextViews. inflate
 * creates the tree, attaches it to a parent only on request, and hands the root to bind. bind
 * resolves every child in the order the fields are declared. It constructs the binding only if
 * none is missing; otherwise it throws a NullPointerException naming the first absent id. Because
 * all fields are final and set once in the private constructor, they stay tied to the root passed
 * to bind.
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
import com.alnenex.lichi.ui.main.find.widget.FindMenuWidget;
import com.youth.banner.Banner;

/**
 * 主页发现构造头布局
 */
public final class HeadMainFindBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;
    @NonNull
    public final Banner banner2;
    @NonNull
    public final FindMenuWidget findMenuWidget;
    @NonNull
    public final LinearLayout llLive;
    @NonNull
    public final LinearLayout llLiveHis;
    @NonNull
    public final LinearLayout llMoreLive;
    @NonNull
    public final LinearLayout llMoreLiveHis;
    @NonNull
    public final LinearLayout llNews;
    @NonNull
    public final LinearLayout llTuiCourse;
    @NonNull
    public final LinearLayout llVideoTitle;
    @NonNull
    public final RecyclerView recyclerCourseContent;
    @NonNull
    public final RecyclerView recyclerCourseTitle;
    @NonNull
    public final RecyclerView recyclerViewLiveHis;
    @NonNull
    public final RecyclerView recyclerViewLiveing;
    @NonNull
    public final RecyclerView recyclerViewNews;
    @NonNull
    public final TextView tvLiveingTitle;
    @NonNull
    public final TextView tvMoreLive;
    @NonNull
    public final TextView tvMoreLiveHis;

    /**
     * The constructor is private so the only way to obtain an instance is through bind, after
     * every view has passed its null check. Argument order must match the call in bind, because
     * several neighbouring parameters share a type and a swap would not be caught by the compiler.
     */
    private HeadMainFindBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull Banner banner2, @NonNull FindMenuWidget findMenuWidget,
            @NonNull LinearLayout llLive, @NonNull LinearLayout llLiveHis,
            @NonNull LinearLayout llMoreLive, @NonNull LinearLayout llMoreLiveHis,
            @NonNull LinearLayout llNews, @NonNull LinearLayout llTuiCourse,
            @NonNull LinearLayout llVideoTitle, @NonNull RecyclerView recyclerCourseContent,
            @NonNull RecyclerView recyclerCourseTitle, @NonNull RecyclerView recyclerViewLiveHis,
            @NonNull RecyclerView recyclerViewLiveing, @NonNull RecyclerView recyclerViewNews,
            @NonNull TextView tvLiveingTitle, @NonNull TextView tvMoreLive,
            @NonNull TextView tvMoreLiveHis) {
        this.rootView = rootView;
        this.banner = banner;
        this.banner2 = banner2;
        this.findMenuWidget = findMenuWidget;
        this.llLive = llLive;
        this.llLiveHis = llLiveHis;
        this.llMoreLive = llMoreLive;
        this.llMoreLiveHis = llMoreLiveHis;
        this.llNews = llNews;
        this.llTuiCourse = llTuiCourse;
        this.llVideoTitle = llVideoTitle;
        this.recyclerCourseContent = recyclerCourseContent;
        this.recyclerCourseTitle = recyclerCourseTitle;
        this.recyclerViewLiveHis = recyclerViewLiveHis;
        this.recyclerViewLiveing = recyclerViewLiveing;
        this.recyclerViewNews = recyclerViewNews;
        this.tvLiveingTitle = tvLiveingTitle;
        this.tvMoreLive = tvMoreLive;
        this.tvMoreLiveHis = tvMoreLiveHis;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadMainFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadMainFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root; passing true would return
        // the parent, and bind would then look for these ids in the wrong tree.
        View root = inflater.inflate(R.layout.head_main_find, parent, false);
        // attachToParent true with a null parent fails with a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadMainFindBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each lookup sets id first and breaks out on null, so only the earliest missing view is
        // reported. For example, if both banners and findMenuWidget are found but llLive is not,
        // id holds R.id.llLive at the throw, and the fifteen views after it are never searched.
        missingId:
        {
            id = R.id.banner;
            // findChildViewById returns whatever type the variable asks for, so a view with this
            // id that is not a Banner throws ClassCastException at this assignment rather than
            // producing the missing-view message.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner2;
            Banner banner2 = ViewBindings.findChildViewById(rootView, id);
            if (banner2 == null) {
                break missingId;
            }

            id = R.id.findMenuWidget;
            // The same typed lookup applies to the app's own FindMenuWidget; the layout must
            // declare that class, or a subclass, under this id.
            FindMenuWidget findMenuWidget = ViewBindings.findChildViewById(rootView, id);
            if (findMenuWidget == null) {
                break missingId;
            }

            id = R.id.llLive;
            LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
            if (llLive == null) {
                break missingId;
            }

            id = R.id.llLiveHis;
            LinearLayout llLiveHis = ViewBindings.findChildViewById(rootView, id);
            if (llLiveHis == null) {
                break missingId;
            }

            id = R.id.llMoreLive;
            LinearLayout llMoreLive = ViewBindings.findChildViewById(rootView, id);
            if (llMoreLive == null) {
                break missingId;
            }

            id = R.id.llMoreLiveHis;
            LinearLayout llMoreLiveHis = ViewBindings.findChildViewById(rootView, id);
            if (llMoreLiveHis == null) {
                break missingId;
            }

            id = R.id.llNews;
            LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
            if (llNews == null) {
                break missingId;
            }

            id = R.id.llTuiCourse;
            LinearLayout llTuiCourse = ViewBindings.findChildViewById(rootView, id);
            if (llTuiCourse == null) {
                break missingId;
            }

            id = R.id.llVideoTitle;
            LinearLayout llVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (llVideoTitle == null) {
                break missingId;
            }

            // The five RecyclerView lookups follow the seven LinearLayout ones. Reordering them
            // would change which id is named when several views are missing at once.
            id = R.id.recyclerCourseContent;
            RecyclerView recyclerCourseContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCourseContent == null) {
                break missingId;
            }

            id = R.id.recyclerCourseTitle;
            RecyclerView recyclerCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCourseTitle == null) {
                break missingId;
            }

            id = R.id.recyclerViewLiveHis;
            RecyclerView recyclerViewLiveHis = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLiveHis == null) {
                break missingId;
            }

            id = R.id.recyclerViewLiveing;
            RecyclerView recyclerViewLiveing = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLiveing == null) {
                break missingId;
            }

            id = R.id.recyclerViewNews;
            RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNews == null) {
                break missingId;
            }

            id = R.id.tvLiveingTitle;
            TextView tvLiveingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveingTitle == null) {
                break missingId;
            }

            id = R.id.tvMoreLive;
            TextView tvMoreLive = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreLive == null) {
                break missingId;
            }

            id = R.id.tvMoreLiveHis;
            TextView tvMoreLiveHis = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreLiveHis == null) {
                break missingId;
            }

            // This point is reached only after all nineteen lookups succeed. The cast requires the
            // layout root to be a LinearLayout and throws ClassCastException if it is not.
            return new HeadMainFindBinding((LinearLayout) rootView, banner, banner2, findMenuWidget,
                    llLive, llLiveHis, llMoreLive, llMoreLiveHis, llNews, llTuiCourse, llVideoTitle,
                    recyclerCourseContent, recyclerCourseTitle, recyclerViewLiveHis,
                    recyclerViewLiveing, recyclerViewNews, tvLiveingTitle, tvMoreLive,
                    tvMoreLiveHis);
        }
        // Control arrives here only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, or throws Resources.NotFoundException if the id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
