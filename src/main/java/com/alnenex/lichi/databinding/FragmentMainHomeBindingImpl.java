/*
 * Locates every view of fragment_main_home once, then keeps the two city labels in step with the
 * view model's cityStr LiveData. Bits in mDirtyFlags record what changed. setViewModel, LiveData
 * callbacks via onFieldChange, and invalidateAll each set a bit and request a rebind.
 * executeBindings later snapshots and clears the bits, re-registers the LiveData observer and
 * writes the text. Every read and write of the flags happens under the instance lock, so a change
 * reported during a pass is kept for the next one.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.BR;
import com.alnenex.lichi.R;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding {

  /**
   * No included layouts are mapped, so mapBindings resolves only views in this layout's own tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, covering slots 3 to 60. Slot 0, the root,
   * and slots 1 and 2, tvCity and tvCity1, are found through the binding tags the layout puts on
   * views that carry expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.appbarLayout, 4);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 5);
    sViewsWithIds.put(R.id.ivImageLower, 6);
    sViewsWithIds.put(R.id.llTop, 7);
    sViewsWithIds.put(R.id.recyclerViewTopEntry, 8);
    sViewsWithIds.put(R.id.banner, 9);
    sViewsWithIds.put(R.id.recyclerViewMenu, 10);
    sViewsWithIds.put(R.id.tv_menu_tips, 11);
    sViewsWithIds.put(R.id.banner2, 12);
    sViewsWithIds.put(R.id.llNewUser, 13);
    sViewsWithIds.put(R.id.tvNewUser, 14);
    sViewsWithIds.put(R.id.llFlipper, 15);
    sViewsWithIds.put(R.id.flipper, 16);
    sViewsWithIds.put(R.id.tvMoreNotice, 17);
    sViewsWithIds.put(R.id.homeCenter, 18);
    sViewsWithIds.put(R.id.recyclerViewSaleTop, 19);
    sViewsWithIds.put(R.id.recyclerViewSaleBottom, 20);
    sViewsWithIds.put(R.id.recyclerViewEnd, 21);
    sViewsWithIds.put(R.id.banner3, 22);
    sViewsWithIds.put(R.id.homeTabWidget, 23);
    sViewsWithIds.put(R.id.recyclerViewGoods, 24);
    sViewsWithIds.put(R.id.flTitle, 25);
    sViewsWithIds.put(R.id.rlHeadOne, 26);
    sViewsWithIds.put(R.id.tvWareHouse, 27);
    sViewsWithIds.put(R.id.llSearchGoods, 28);
    sViewsWithIds.put(R.id.etSearch, 29);
    sViewsWithIds.put(R.id.vfSearch, 30);
    sViewsWithIds.put(R.id.llNotice, 31);
    sViewsWithIds.put(R.id.ivNotification, 32);
    sViewsWithIds.put(R.id.tvNotificationNum, 33);
    sViewsWithIds.put(R.id.rlHeadTwo, 34);
    sViewsWithIds.put(R.id.llChangeLocation1, 35);
    sViewsWithIds.put(R.id.llSearchGoodsTop, 36);
    sViewsWithIds.put(R.id.etSearchTop, 37);
    sViewsWithIds.put(R.id.vfSearchTop, 38);
    sViewsWithIds.put(R.id.llTabTop, 39);
    sViewsWithIds.put(R.id.rlHotTop, 40);
    sViewsWithIds.put(R.id.llHotTitleTop, 41);
    sViewsWithIds.put(R.id.ivHotIconTop, 42);
    sViewsWithIds.put(R.id.tvHotTitleTop, 43);
    sViewsWithIds.put(R.id.tvHotContentTop, 44);
    sViewsWithIds.put(R.id.rlNewTop, 45);
    sViewsWithIds.put(R.id.llNewIconTop, 46);
    sViewsWithIds.put(R.id.ivNewIconTop, 47);
    sViewsWithIds.put(R.id.tvNewTitleTop, 48);
    sViewsWithIds.put(R.id.tvNewContentTop, 49);
    sViewsWithIds.put(R.id.rlRankTop, 50);
    sViewsWithIds.put(R.id.llRankIconTop, 51);
    sViewsWithIds.put(R.id.ivRankIconTop, 52);
    sViewsWithIds.put(R.id.tvRankTitleTop, 53);
    sViewsWithIds.put(R.id.tvRankContentTop, 54);
    sViewsWithIds.put(R.id.ll_ai, 55);
    sViewsWithIds.put(R.id.iv_close_ai, 56);
    sViewsWithIds.put(R.id.iv_ai, 57);
    sViewsWithIds.put(R.id.ivKefu, 58);
    sViewsWithIds.put(R.id.ivScrollTop, 59);
    sViewsWithIds.put(R.id.floatingWindowView, 60);
  }
  // views
  @NonNull
  private final RelativeLayout boundRoot;

  /**
   * mapBindings walks the hierarchy once into a 61-element array, indices 0 to 60, before the
   * private constructor takes over.
   */
  public FragmentMainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
  }
  private FragmentMainHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed fields; only local field 0, viewModel.cityStr, is ever
    // registered. If a layout view's class differs from its slot's cast, this call fails with
    // ClassCastException.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (com.youth.banner.Banner) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[22]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[37]
        , (android.widget.FrameLayout) bindings[25]
        , (com.alnenex.lichi.ui.main.home.widget.ViewsFlipper) bindings[16]
        , (com.alnenex.lichi.view.itemView.WidgetFloatingWindowForLive) bindings[60]
        , (com.alnenex.lichi.ui.main.home.widget.HomeCenterTabLayout) bindings[18]
        , (com.alnenex.lichi.ui.main.home.widget.HomeTabWidget) bindings[23]
        , (android.widget.ImageView) bindings[57]
        , (android.widget.ImageView) bindings[56]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[58]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[52]
        , (android.widget.ImageView) bindings[59]
        , (android.widget.LinearLayout) bindings[55]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[46]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[51]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.RelativeLayout) bindings[40]
        , (android.widget.RelativeLayout) bindings[45]
        , (android.widget.RelativeLayout) bindings[50]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[44]
        , (android.widget.TextView) bindings[43]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[49]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[33]
        , (android.view.View) bindings[54]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[27]
        , (com.alnenex.lichi.ui.main.home.widget.ViewsFlipper) bindings[30]
        , (com.alnenex.lichi.ui.main.home.widget.ViewsFlipper) bindings[38]
        );
    this.boundRoot = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding marker tags that let mapBindings find these three views, leaving their
    // tag free for other use.
    this.boundRoot.setTag(null);
    this.tvCity.setTag(null);
    this.tvCity1.setTag(null);
    // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns this
    // object.
    setRootTag(root);
    // Sets flag 0x4 so the first executeBindings pass runs even before any view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough here, because flag 0x4 alone already forces the full
        // pass that any other bit would trigger.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A set bit means a change not yet applied, since executeBindings zeroes the field when it
      // takes its snapshot.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than the view model's, so generic callers can tell the
    // variable does not belong to this layout.
    boolean variableSet = true;
    // 2 is the generated id of the "viewModel" variable
    if (2 == variableId) {
      setViewModel((com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel ViewModel) {
    // The model is stored before flag 0x2 is set, so the pass that flag triggers reads this model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Announces the change to property listeners under id 2 before scheduling the rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast holds because the only object registered under local id 0 is the cityStr
        // LiveData, in executeBindings.
        return onChangeViewModelCityStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCityStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityStr, int fieldId) {
    // A LiveData change arrives as BR._all, so a new value sets flag 0x1. Returning true makes the
    // parent request a rebind; any other id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags in one locked step. A change arriving afterwards sets its bit
      // again and schedules another pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alnenex.lichi.ui.main.home.viewModel.MainHomeViewModel viewModel = mViewModel;
    java.lang.String viewModelCityStrGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityStr = null;

    // Mask 0x7 covers all three flags, so any one of them triggers the same full read. For
    // example, a new model sets 0x2, and 0x2 & 0x7 = 2, so this block runs.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cityStr
                    viewModelCityStr = viewModel.getCityStr();
                }
        // Moves the observer to the current LiveData, dropping the previous one when the model has
        // changed. With a null model, null is passed and no observer stays registered.
        updateLiveDataRegistration(0, viewModelCityStr);


                // With no model or no LiveData, the value stays null and both labels receive null
                // text.
                if (viewModelCityStr != null) {
                    // read viewModel.cityStr.getValue()
                    viewModelCityStrGetValue = viewModelCityStr.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Both labels receive the same value on every pass, so they never differ afterwards.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityStrGetValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity1, viewModelCityStrGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.cityStr
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
