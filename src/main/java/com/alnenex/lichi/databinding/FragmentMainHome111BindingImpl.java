/*
 * Concrete binding for fragment_main_home111: it finds every view once at construction, hands them
 * to the abstract parent and tracks bind state in a single dirty-flag word. The public constructor
 * calls mapBindings with 37 slots and the static id-to-slot map. The private constructor then
 * casts each slot to its view type in the parent's argument order, and binds each included layout
 * only when its slot is non-null. executeBindings writes nothing to the views, so a rebind only
 * clears the flags, and the view model given to setVariable or setViewModel is just stored.
 */
package com.alnenex.lichi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.R;

public class FragmentMainHome111BindingImpl extends FragmentMainHome111Binding {

    /**
     * Null, so mapBindings gets no include table; the included toolbars are found by id through
     * sViewsWithIds and bound afterwards in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.scrollView goes to
        // slot 7, which the constructor casts to NestedScrollView. Slots 0 to 3 have no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar_search, 4);
        sViewsWithIds.put(R.id.include_toolbar_small, 5);
        sViewsWithIds.put(R.id.ablBar, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        // The banner id comes from another module's R class, so the banner view in this layout
        // carries that module's id.
        sViewsWithIds.put(com.example.module_core.R.id.banner, 8);
        sViewsWithIds.put(R.id.recyclerViewMenu, 9);
        sViewsWithIds.put(R.id.flipper, 10);
        sViewsWithIds.put(R.id.recyclerViewMiddle, 11);
        sViewsWithIds.put(R.id.recyclerViewEnd, 12);
        sViewsWithIds.put(R.id.llMenuGroup, 13);
        sViewsWithIds.put(R.id.llMenuPromotion, 14);
        sViewsWithIds.put(R.id.llMenuCollect, 15);
        sViewsWithIds.put(R.id.llMenuNight, 16);
        sViewsWithIds.put(R.id.llKcqc, 17);
        sViewsWithIds.put(R.id.tvKcqc, 18);
        sViewsWithIds.put(R.id.tvKcqcMore, 19);
        sViewsWithIds.put(R.id.recycleViewGroupKcqc, 20);
        sViewsWithIds.put(R.id.rlXsqg, 21);
        sViewsWithIds.put(R.id.ivXsqg, 22);
        sViewsWithIds.put(R.id.llPpth, 23);
        sViewsWithIds.put(R.id.tvPpth, 24);
        sViewsWithIds.put(R.id.tvPpthMore, 25);
        sViewsWithIds.put(R.id.recycleViewPpth, 26);
        sViewsWithIds.put(R.id.llJrth, 27);
        sViewsWithIds.put(R.id.tvJrth, 28);
        sViewsWithIds.put(R.id.tvJrthMore, 29);
        sViewsWithIds.put(R.id.recycleViewJrth, 30);
        sViewsWithIds.put(R.id.tvRmtjMore, 31);
        sViewsWithIds.put(R.id.recycleViewRMTJ, 32);
        sViewsWithIds.put(R.id.tvXpsjMore, 33);
        sViewsWithIds.put(R.id.recycleViewXPSJ, 34);
        sViewsWithIds.put(R.id.tvRmphMore, 35);
        sViewsWithIds.put(R.id.recycleViewRMPH, 36);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    /**
     * Null when slot 3 is empty, so the included menu bar binding is created only when its view
     * exists.
     */
    @Nullable
    private final com.alnenex.lichi.databinding.IncludeMainHomeMeunBarBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView2;

    /**
     * mapBindings walks the root's view tree once and returns 37 entries: slots 4 to 36 from
     * sViewsWithIds plus the four unlisted slots 0 to 3.
     */
    public FragmentMainHome111BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMainHome111BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can return false. Slot numbers follow sViewsWithIds; for example slot 6 is
        // cast to the app bar layout and slot 8 to the banner.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.youth.banner.Banner) bindings[8]
            , (com.alnenex.lichi.ui.main.home.widget.ViewsFlipper) bindings[10]
            , bindings[4] != null ? com.alnenex.lichi.databinding.IncludeMainHomeToolbarBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? com.alnenex.lichi.databinding.IncludeMainHomeMeunBarSmallBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag once the view has been found, so the tag no longer holds the value used
        // to look it up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[3] != null ? com.alnenex.lichi.databinding.IncludeMainHomeMeunBarBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView2 = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later lookup on that view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes the flag word under this object's lock, so this write
        // cannot interleave with the check in hasPendingBindings or the clear in executeBindings.
        synchronized(this) {
                // executeBindings tests no individual bits, so any non-zero value only means a
                // rebind is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and a value that is not a MainHomeViewModel throws
        // ClassCastException. Any other id returns false, so callers can tell the variable was
        // ignored.
        if (16 == variableId) {
            setViewModel((com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without touching mDirtyFlags or requesting a rebind, because
     * executeBindings reads nothing from it.
     */
    public void setViewModel(@Nullable com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
