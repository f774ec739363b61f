/*
 * Implements the filter goods list binding by recording changes as bits in mDirtyFlags and
 * applying them in one pass. setViewModel and the three observed LiveData fields (icCoupon,
 * goodNumCache and chouDan, held in slots 0 to 2) set bits and request a rebind. executeBindings
 * then takes and clears the mask under the object lock and re-reads only the LiveData whose bits
 * are set. It updates the visibility of ivChoudan and mboundView2 and the text of tvConfirm. The
 * bits are 0x1 for icCoupon, 0x2 for goodNumCache, 0x4 for chouDan, 0x8 for the view model and
 * 0x10 for a full invalidation.
 */
package com.alnenex.lichi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenex.lichi.BR;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.goods.viewModel.FilterTypeGoodsListViewModel;

public class ActivityFilterTypeGoodsListBindingImpl extends ActivityFilterTypeGoodsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps layout view ids to their index in the bindings array, 4 to 26. Indices 0 to 3 are absent
   * because those views are found by their binding tags instead. Each index must match the cast at
   * that index in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTitle, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.llType, 7);
    sViewsWithIds.put(R.id.recyclerViewType, 8);
    sViewsWithIds.put(R.id.ivOpen, 9);
    sViewsWithIds.put(R.id.tvComprehensive, 10);
    sViewsWithIds.put(R.id.llPrice, 11);
    sViewsWithIds.put(R.id.tvPrice, 12);
    sViewsWithIds.put(R.id.ivPrice, 13);
    sViewsWithIds.put(R.id.llNews, 14);
    sViewsWithIds.put(R.id.tvNews, 15);
    sViewsWithIds.put(R.id.ivNews, 16);
    sViewsWithIds.put(R.id.tvMedInsProduct, 17);
    sViewsWithIds.put(R.id.llFilter, 18);
    sViewsWithIds.put(R.id.refreshLayout, 19);
    sViewsWithIds.put(R.id.recycleView, 20);
    sViewsWithIds.put(R.id.recycleViewProduct, 21);
    sViewsWithIds.put(R.id.tvPp, 22);
    sViewsWithIds.put(R.id.recycleViewBrand, 23);
    sViewsWithIds.put(R.id.tvKucun, 24);
    sViewsWithIds.put(R.id.tvOnlyStock, 25);
    sViewsWithIds.put(R.id.tvReSet, 26);
  }
  /**
   * The TextView at bindings index 2 has no public field, and its visibility follows
   * viewModel.icCoupon.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityFilterTypeGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is the length of the bindings array, one slot for each indexed view from 0 to 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityFilterTypeGoodsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of LiveData slots used by updateLiveDataRegistration in executeBindings.
    // Each bindings index here must match the index given to that view in sViewsWithIds or by its
    // tag.
    super(bindingComponent, root, 3
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (com.alnenex.lichi.view.itemView.MaxHeightRecyclerView) bindings[8]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags that identified the views found by tag (indices 0 to 3) once those views are
    // resolved.
    this.drawerLayout.setTag(null);
    this.ivChoudan.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvConfirm.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views show the view model's values, or false/null if
    // no model is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. It works because 0x10 is in every mask executeBindings
        // tests (0x19, 0x1a and 0x1c), so all three values are re-read anyway.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change has not yet reached the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the binding id of viewModel, the same id notified in setViewModel. Any other id is
    // reported as not handled by returning false.
    if (2 == variableId) {
      setViewModel((com.alnenex.lichi.ui.goods.viewModel.FilterTypeGoodsListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable FilterTypeGoodsListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new view model makes the next pass re-read and
      // re-register all three LiveData fields.
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners of property id 2 on this binding, then schedules executeBindings instead
    // of updating the views here.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is icCoupon, 1 is
    // goodNumCache and 2 is chouDan. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIcCoupon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelGoodNumCache((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelChouDan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIcCoupon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIcCoupon, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. Returning true tells the base class a
    // rebind is needed; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGoodNumCache(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoodNumCache, int fieldId) {
    // Same rule with bit 0x2, which affects only tvConfirm's text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChouDan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChouDan, int fieldId) {
    // Same rule with bit 0x4, which affects only ivChoudan's visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the mask in one locked step, so a change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIcCoupon = null;
    java.lang.String viewModelGoodNumCacheGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChouDan = null;
    com.alnenex.lichi.ui.goods.viewModel.FilterTypeGoodsListViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIcCouponGetValue = null;
    boolean viewModelChouDanJavaLangBooleanFalse = false;
    java.lang.Boolean viewModelChouDanGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoodNumCache = null;

    // 0x1f covers every bit. The three view updates below are guarded by narrower masks, so a bit
    // pattern outside one block's mask leaves that view alone.
    if ((dirtyFlags & 0x1fL) != 0) {


                // Example: if only goodNumCache changes, the mask is 0x2. Both 0x2 & 0x19 and 0x2
                // & 0x1c are 0, so only the 0x1a block runs and only tvConfirm's text is set.
                if((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.icCoupon
                        viewModelIcCoupon = viewModel.getIcCoupon();
                    }
                    // Called even when viewModelIcCoupon is null, so slot 0 always follows the
                    // current view model's LiveData and drops the one from a replaced model.
                    updateLiveDataRegistration(0, viewModelIcCoupon);


                    if(viewModelIcCoupon != null) {
                        // read viewModel.icCoupon.getValue()
                        viewModelIcCouponGetValue = viewModelIcCoupon.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goodNumCache
                            viewModelGoodNumCache = viewModel.getGoodNumCache();
                        }
                        updateLiveDataRegistration(1, viewModelGoodNumCache);


                        if (viewModelGoodNumCache != null) {
                            // read viewModel.goodNumCache.getValue()
                            viewModelGoodNumCacheGetValue = viewModelGoodNumCache.getValue();
                        }
                    }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.chouDan
                            viewModelChouDan = viewModel.getChouDan();
                        }
                        updateLiveDataRegistration(2, viewModelChouDan);


                        if (viewModelChouDan != null) {
                            // read viewModel.chouDan.getValue()
                            viewModelChouDanGetValue = viewModelChouDan.getValue();
                        }


                        // read viewModel.chouDan.getValue() == true
                        viewModelChouDanJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChouDanGetValue);
                    }
            }
    // ivChoudan gets false when the view model, the LiveData or its value is null, because
    // safeUnbox maps a null Boolean to false.
    if ((dirtyFlags & 0x1cL) != 0) {

        com.alnenex.common.binding.ViewAdapter.setVisibility(this.ivChoudan, viewModelChouDanJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The same null-to-false rule applies here, with icCoupon controlling mboundView2.
        com.alnenex.common.binding.ViewAdapter.setVisibility(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcCouponGetValue));
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // A null string, from a missing view model, LiveData or value, is passed to setText as it
        // is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, viewModelGoodNumCacheGetValue);
    }
  }
}
