/*
 * Holds typed references to every view in the goods-details layout and ties that layout to a
 * GoodsDetailsViewModel through Android data binding. Callers get an instance from one of the
 * static inflate methods, or from bind when the view tree already exists. Either way,
 * ViewDataBinding builds the concrete subclass, which passes each view to the protected
 * constructor. That constructor stores the views in final fields. The view model is pushed in
 * through the abstract setViewModel and read back through getViewModel, which returns the
 * protected mViewModel field.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alnenex.common.view.itemview.RoundCornerImageView;
import com.alnenex.common.view.itemview.ViewPagerForScrollView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.goods.viewModel.GoodsDetailsViewModel;
import com.alnenex.lichi.ui.goods.widget.GoodsDetailsBottomWidget;
import com.alnenex.lichi.ui.goods.widget.GoodsDetailsSaleWidget;
import com.alnenex.lichi.view.itemView.WidgetFloatingWindowForLive;

/**
 * Abstract because setViewModel has no body here. A concrete subclass must supply it and pass the
 * views to the constructor. Apart from mViewModel, each field is public final and set once in the
 * constructor, so a reference never changes for the life of the binding.
 */
public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  /**
   * Annotated non-null, like every view field below. The constructor does not check for null, so
   * the guarantee rests on whoever calls it passing a real view for each parameter.
   */
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final FrameLayout flSptj;

  @NonNull
  public final FrameLayout flXgsp;

  @NonNull
  public final WidgetFloatingWindowForLive floatingWindowView;

  /**
   * A custom widget type rather than a platform view. Code that uses it needs that widget's own
   * API, not just View methods.
   */
  @NonNull
  public final GoodsDetailsSaleWidget goodsDetailsSaleWidget;

  @NonNull
  public final RelativeLayout includeToolbarSearch;

  @NonNull
  public final RelativeLayout includeToolbarSmall;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBlack;

  /**
   * RoundCornerImageView is used here and for ivSmallTypeImg, while the other image fields are
   * plain ImageView. Replacing either type changes the constructor signature.
   */
  @NonNull
  public final RoundCornerImageView ivBrandImg;

  @NonNull
  public final ImageView ivGetCoupon;

  @NonNull
  public final ImageView ivGroupMore;

  @NonNull
  public final ImageView ivHbDsdMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareBlack;

  @NonNull
  public final RoundCornerImageView ivSmallTypeImg;

  @NonNull
  public final LinearLayout llArgument;

  /**
   * Despite the ll prefix, this field is typed GoodsDetailsBottomWidget, not LinearLayout. Callers
   * can use that widget's own methods on it directly.
   */
  @NonNull
  public final GoodsDetailsBottomWidget llBottom;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llBrandAndType;

  @NonNull
  public final LinearLayout llGoodsBasicDetails;

  /**
   * Another ll field that is not a LinearLayout: its type is ConstraintLayout. Code that casts it
   * or reads its layout params must use ConstraintLayout params.
   */
  @NonNull
  public final ConstraintLayout llGoodsGroup;

  @NonNull
  public final LinearLayout llGoodsParamsInfo;

  @NonNull
  public final LinearLayout llGoodsSku;

  @NonNull
  public final LinearLayout llHbDsj;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceDescription;

  @NonNull
  public final LinearLayout llProductSku;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llSmallType;

  @NonNull
  public final LinearLayout llTitleDetail;

  @NonNull
  public final LinearLayout llTitleGoods;

  @NonNull
  public final LinearLayout llTitleTj;

  @NonNull
  public final LinearLayout llTj;

  @NonNull
  public final LinearLayout llVipTips;

  @NonNull
  public final LinearLayout llXq;

  /**
   * RecyclerView fields like this one get no adapter or layout manager in this class. Whatever
   * uses the binding must set both before any items show.
   */
  @NonNull
  public final RecyclerView recycleViewGoodsDetails;

  @NonNull
  public final RecyclerView recycleViewGroup;

  @NonNull
  public final RecyclerView recycleViewQuestion;

  @NonNull
  public final RecyclerView recyclerArgument;

  @NonNull
  public final RecyclerView recyclerCard;

  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final RecyclerView recyclerViewAdvert;

  @NonNull
  public final RelativeLayout rlGroupCenter;

  /**
   * NestedScrollView, typed so that nested scrolling children such as the RecyclerView fields can
   * work together with the outer scroll.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final TextView tvBrandGoodsNum;

  @NonNull
  public final TextView tvBrandText;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * Named with a tv prefix but declared as LinearLayout. Calling TextView methods on it will not
   * compile, so go by the declared type.
   */
  @NonNull
  public final LinearLayout tvDescriptionContent;

  @NonNull
  public final TextView tvFirstLabel;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGotoVipDetails;

  @NonNull
  public final TextView tvGroupCenterText;

  @NonNull
  public final TextView tvGroupShowMore;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvHbDsj;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvMoreQuestion;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductSku;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvShenChanContent;

  @NonNull
  public final TextView tvShenChanQiLine;

  @NonNull
  public final TextView tvShenChanTitle;

  @NonNull
  public final TextView tvSkuNum;

  @NonNull
  public final TextView tvSmallTypeGoodsNum;

  @NonNull
  public final TextView tvSmallTypeText;

  @NonNull
  public final TextView tvSptj;

  @NonNull
  public final TextView tvSurprised;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleGoods;

  @NonNull
  public final TextView tvTitleTj;

  @NonNull
  public final TextView tvUnitAndXiangGui;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipPriceUnit;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final TextView tvXjzhj;

  @NonNull
  public final TextView tvYouXiaoQiContent;

  @NonNull
  public final TextView tvYouXiaoQiTitle;

  /**
   * Declared as plain View, so only base View operations such as visibility, alpha or background
   * are reachable without a cast. The same applies to the other View-typed fields below.
   */
  @NonNull
  public final View vToolbarSearchMask;

  @NonNull
  public final View vToolbarSmallMask;

  /**
   * Typed ViewPagerForScrollView, a different class from the ViewPager2 used for banner. The two
   * pagers are not interchangeable, and their adapters are different types.
   */
  @NonNull
  public final ViewPagerForScrollView viewPager;

  @NonNull
  public final View viewPriceContent;

  @NonNull
  public final View viewTitleDetail;

  @NonNull
  public final View viewTitleGoods;

  @NonNull
  public final View viewTitleTj;

  @Bindable
  protected GoodsDetailsViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the field declarations. Adding, removing or retyping a
   * field means changing this signature and every caller in step. _bindingComponent and
   * _localFieldCount pass straight to ViewDataBinding untouched.
   */
  protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 banner, FrameLayout flSptj, FrameLayout flXgsp,
      WidgetFloatingWindowForLive floatingWindowView, GoodsDetailsSaleWidget goodsDetailsSaleWidget,
      RelativeLayout includeToolbarSearch, RelativeLayout includeToolbarSmall, ImageView ivAi,
      ImageView ivBack, ImageView ivBackBlack, RoundCornerImageView ivBrandImg,
      ImageView ivGetCoupon, ImageView ivGroupMore, ImageView ivHbDsdMore, ImageView ivShare,
      ImageView ivShareBlack, RoundCornerImageView ivSmallTypeImg, LinearLayout llArgument,
      GoodsDetailsBottomWidget llBottom, LinearLayout llBrand, LinearLayout llBrandAndType,
      LinearLayout llGoodsBasicDetails, ConstraintLayout llGoodsGroup,
      LinearLayout llGoodsParamsInfo, LinearLayout llGoodsSku, LinearLayout llHbDsj,
      LinearLayout llPrice, LinearLayout llPriceDescription, LinearLayout llProductSku,
      LinearLayout llQuestion, LinearLayout llRank, LinearLayout llSmallType,
      LinearLayout llTitleDetail, LinearLayout llTitleGoods, LinearLayout llTitleTj,
      LinearLayout llTj, LinearLayout llVipTips, LinearLayout llXq,
      RecyclerView recycleViewGoodsDetails, RecyclerView recycleViewGroup,
      RecyclerView recycleViewQuestion, RecyclerView recyclerArgument, RecyclerView recyclerCard,
      RecyclerView recyclerCoupon, RecyclerView recyclerViewAdvert, RelativeLayout rlGroupCenter,
      NestedScrollView scrollView, TextView tvBannerIndex, TextView tvBrandGoodsNum,
      TextView tvBrandText, TextView tvCouponTitle, TextView tvDescription,
      LinearLayout tvDescriptionContent, TextView tvFirstLabel, TextView tvGetCoupon,
      TextView tvGoodsName, TextView tvGotoVipDetails, TextView tvGroupCenterText,
      TextView tvGroupShowMore, TextView tvGroupTitle, TextView tvHbDsj, TextView tvLinePrice,
      TextView tvMoreQuestion, TextView tvPrice, TextView tvPriceUnit, TextView tvProductModel,
      TextView tvProductSku, TextView tvRank, TextView tvShenChanContent,
      TextView tvShenChanQiLine, TextView tvShenChanTitle, TextView tvSkuNum,
      TextView tvSmallTypeGoodsNum, TextView tvSmallTypeText, TextView tvSptj, TextView tvSurprised,
      TextView tvTitleDetail, TextView tvTitleGoods, TextView tvTitleTj, TextView tvUnitAndXiangGui,
      TextView tvVipPrice, TextView tvVipPriceUnit, TextView tvVipTips, TextView tvXjzhj,
      TextView tvYouXiaoQiContent, TextView tvYouXiaoQiTitle, View vToolbarSearchMask,
      View vToolbarSmallMask, ViewPagerForScrollView viewPager, View viewPriceContent,
      View viewTitleDetail, View viewTitleGoods, View viewTitleTj) {
    // Java requires the superclass constructor to run before any field assignment. ViewDataBinding
    // uses _root and _localFieldCount to set up its own tracking of the root view and observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no validation. A null argument is stored as null despite the
    // @NonNull annotations, and only fails later when something dereferences the field.
    this.banner = banner;
    this.flSptj = flSptj;
    this.flXgsp = flXgsp;
    this.floatingWindowView = floatingWindowView;
    this.goodsDetailsSaleWidget = goodsDetailsSaleWidget;
    this.includeToolbarSearch = includeToolbarSearch;
    this.includeToolbarSmall = includeToolbarSmall;
    this.ivAi = ivAi;
    this.ivBack = ivBack;
    this.ivBackBlack = ivBackBlack;
    this.ivBrandImg = ivBrandImg;
    this.ivGetCoupon = ivGetCoupon;
    this.ivGroupMore = ivGroupMore;
    this.ivHbDsdMore = ivHbDsdMore;
    this.ivShare = ivShare;
    this.ivShareBlack = ivShareBlack;
    this.ivSmallTypeImg = ivSmallTypeImg;
    this.llArgument = llArgument;
    this.llBottom = llBottom;
    this.llBrand = llBrand;
    this.llBrandAndType = llBrandAndType;
    this.llGoodsBasicDetails = llGoodsBasicDetails;
    this.llGoodsGroup = llGoodsGroup;
    this.llGoodsParamsInfo = llGoodsParamsInfo;
    this.llGoodsSku = llGoodsSku;
    this.llHbDsj = llHbDsj;
    this.llPrice = llPrice;
    this.llPriceDescription = llPriceDescription;
    this.llProductSku = llProductSku;
    this.llQuestion = llQuestion;
    this.llRank = llRank;
    this.llSmallType = llSmallType;
    this.llTitleDetail = llTitleDetail;
    this.llTitleGoods = llTitleGoods;
    this.llTitleTj = llTitleTj;
    this.llTj = llTj;
    this.llVipTips = llVipTips;
    this.llXq = llXq;
    this.recycleViewGoodsDetails = recycleViewGoodsDetails;
    this.recycleViewGroup = recycleViewGroup;
    this.recycleViewQuestion = recycleViewQuestion;
    this.recyclerArgument = recyclerArgument;
    this.recyclerCard = recyclerCard;
    this.recyclerCoupon = recyclerCoupon;
    this.recyclerViewAdvert = recyclerViewAdvert;
    this.rlGroupCenter = rlGroupCenter;
    this.scrollView = scrollView;
    this.tvBannerIndex = tvBannerIndex;
    this.tvBrandGoodsNum = tvBrandGoodsNum;
    this.tvBrandText = tvBrandText;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionContent = tvDescriptionContent;
    this.tvFirstLabel = tvFirstLabel;
    this.tvGetCoupon = tvGetCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvGotoVipDetails = tvGotoVipDetails;
    this.tvGroupCenterText = tvGroupCenterText;
    this.tvGroupShowMore = tvGroupShowMore;
    this.tvGroupTitle = tvGroupTitle;
    this.tvHbDsj = tvHbDsj;
    this.tvLinePrice = tvLinePrice;
    this.tvMoreQuestion = tvMoreQuestion;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductModel = tvProductModel;
    this.tvProductSku = tvProductSku;
    this.tvRank = tvRank;
    this.tvShenChanContent = tvShenChanContent;
    this.tvShenChanQiLine = tvShenChanQiLine;
    this.tvShenChanTitle = tvShenChanTitle;
    this.tvSkuNum = tvSkuNum;
    this.tvSmallTypeGoodsNum = tvSmallTypeGoodsNum;
    this.tvSmallTypeText = tvSmallTypeText;
    this.tvSptj = tvSptj;
    this.tvSurprised = tvSurprised;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleGoods = tvTitleGoods;
    this.tvTitleTj = tvTitleTj;
    this.tvUnitAndXiangGui = tvUnitAndXiangGui;
    this.tvVipPrice = tvVipPrice;
    this.tvVipPriceUnit = tvVipPriceUnit;
    this.tvVipTips = tvVipTips;
    this.tvXjzhj = tvXjzhj;
    this.tvYouXiaoQiContent = tvYouXiaoQiContent;
    this.tvYouXiaoQiTitle = tvYouXiaoQiTitle;
    this.vToolbarSearchMask = vToolbarSearchMask;
    this.vToolbarSmallMask = vToolbarSmallMask;
    this.viewPager = viewPager;
    this.viewPriceContent = viewPriceContent;
    this.viewTitleDetail = viewTitleDetail;
    this.viewTitleGoods = viewTitleGoods;
    this.viewTitleTj = viewTitleTj;
  }

  /**
   * Takes a nullable model, so passing null is allowed by contract. The effect of null on the
   * bound views depends on the subclass.
   */
  public abstract void setViewModel(@Nullable GoodsDetailsViewModel viewModel);

  /**
   * Returns the stored model without copying it, so callers share the same instance the binding
   * observes. The result can be null if no model has been set.
   */
  @Nullable
  public GoodsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Chains through the (inflater, component) overload with the default component. For example,
   * inflate(inflater) becomes inflateInternal(inflater, layout, null, false, defaultComponent).
   * The root is created with no parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the new root is added to parent. With false, parent only supplies
   * layout params. A null parent with true has nothing to attach to.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component. The non-deprecated
   * overloads reach it by passing DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument on inflateInternal makes the result come back already typed, so
    // no cast is needed here, unlike in bind.
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument overload, with parent fixed to null and attachToParent fixed to
   * false.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the layout root has no parent layout params until it is
    // added to a container later.
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one. The view is expected to
   * be the root of activity_goods_details. The default component is supplied in the same way as in
   * the inflate methods.
   */
  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding returns a general ViewDataBinding for the given layout
    // id. The cast narrows it to this type so callers can reach the typed fields.
    return (ActivityGoodsDetailsBinding)bind(component, view, R.layout.activity_goods_details);
  }
}
