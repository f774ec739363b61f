/*
 * Holds typed references to the views of the activity_course_details layout, so an activity can
 * reach them without doing its own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child by id, throws on the first one that is absent,
 * and otherwise hands all of them, in one fixed order, to the private constructor. An instance
 * exists only after every lookup has succeeded, so each public field is non-null for the life of
 * the binding.
 */
package com.alnenex.lichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnenex.common.view.itemview.MyTitleView;
import com.alnenex.lichi.R;
import com.alnenex.lichi.ui.find.widget.ShareAndSaveWidget;
import com.youth.banner.Banner;

/**
 * 课程详情页
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and holds the very view that bind found, not a copy. Changes
   * made through a field show on screen, though the field itself cannot be reassigned.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final MyTitleView myTitleView;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final ShareAndSaveWidget shareAndSave;

  @NonNull
  public final TextView tvAddress;

  /**
   * Despite its prefix this is an ImageView, so it has no text methods, and code that treats it as
   * a TextView will not compile.
   */
  @NonNull
  public final ImageView tvCopyPhone;

  @NonNull
  public final TextView tvEmptyButton;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvEndTime;

  /**
   * The tvEndTime views from Day0 through Second2 are ten separate TextViews, each looked up and
   * stored on its own. Nothing here links their contents, so any formatting across them is up to
   * the caller.
   */
  @NonNull
  public final TextView tvEndTimeDay0;

  @NonNull
  public final TextView tvEndTimeDay1;

  @NonNull
  public final TextView tvEndTimeDay2;

  @NonNull
  public final TextView tvEndTimeDayUnit;

  @NonNull
  public final TextView tvEndTimeHour1;

  @NonNull
  public final TextView tvEndTimeHour2;

  @NonNull
  public final TextView tvEndTimeMinute1;

  @NonNull
  public final TextView tvEndTimeMinute2;

  @NonNull
  public final TextView tvEndTimeSecond1;

  @NonNull
  public final TextView tvEndTimeSecond2;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, which keeps the non-null guarantee. The
   * parameters are positional and most share the type TextView, so swapping two arguments in bind
   * would still compile and silently put one id's view in another field.
   */
  private ActivityCourseDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivEmptyImage, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llTime,
      @NonNull MyTitleView myTitleView, @NonNull RecyclerView recyclerViewImage,
      @NonNull ShareAndSaveWidget shareAndSave, @NonNull TextView tvAddress,
      @NonNull ImageView tvCopyPhone, @NonNull TextView tvEmptyButton,
      @NonNull TextView tvEmptyText, @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeDay0,
      @NonNull TextView tvEndTimeDay1, @NonNull TextView tvEndTimeDay2,
      @NonNull TextView tvEndTimeDayUnit, @NonNull TextView tvEndTimeHour1,
      @NonNull TextView tvEndTimeHour2, @NonNull TextView tvEndTimeMinute1,
      @NonNull TextView tvEndTimeMinute2, @NonNull TextView tvEndTimeSecond1,
      @NonNull TextView tvEndTimeSecond2, @NonNull TextView tvInput, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    // Plain stores with no checks; the @NonNull contract rests on bind having already rejected
    // every null.
    this.rootView = rootView;
    this.banner = banner;
    this.ivEmptyImage = ivEmptyImage;
    this.llAddress = llAddress;
    this.llContent = llContent;
    this.llDetails = llDetails;
    this.llEmptyView = llEmptyView;
    this.llEndTime = llEndTime;
    this.llPhone = llPhone;
    this.llTime = llTime;
    this.myTitleView = myTitleView;
    this.recyclerViewImage = recyclerViewImage;
    this.shareAndSave = shareAndSave;
    this.tvAddress = tvAddress;
    this.tvCopyPhone = tvCopyPhone;
    this.tvEmptyButton = tvEmptyButton;
    this.tvEmptyText = tvEmptyText;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeDay0 = tvEndTimeDay0;
    this.tvEndTimeDay1 = tvEndTimeDay1;
    this.tvEndTimeDay2 = tvEndTimeDay2;
    this.tvEndTimeDayUnit = tvEndTimeDayUnit;
    this.tvEndTimeHour1 = tvEndTimeHour1;
    this.tvEndTimeHour2 = tvEndTimeHour2;
    this.tvEndTimeMinute1 = tvEndTimeMinute1;
    this.tvEndTimeMinute2 = tvEndTimeMinute2;
    this.tvEndTimeSecond1 = tvEndTimeSecond1;
    this.tvEndTimeSecond2 = tvEndTimeSecond2;
    this.tvInput = tvInput;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same view bind was given,
   * so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the returned root is detached and has
   * no layout params derived from a container.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Here parent only
    // supplies layout params, and attaching is done by hand below. That way bind receives the
    // layout's own root, rather than the parent that LayoutInflater returns when it attaches
    // itself.
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    // Attaching happens before bind, so if a required view is missing the tree stays added to
    // parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that failed, which the
    // error below reports.
    int id;
    // Labelled block: any failed lookup breaks out to the single throw after it, while full
    // success returns from inside and never reaches that throw.
    missingId: {
      id = R.id.banner;
      // Searches the descendants of rootView for the id and yields null when none has it. The
      // result is then cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of being reported missing.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivEmptyImage;
      // Lookups run in field order and stop at the first failure. For example, if banner is found
      // but ivEmptyImage is not, id stays R.id.ivEmptyImage and no later view is searched.
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.myTitleView;
      MyTitleView myTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myTitleView == null) {
        break missingId;
      }

      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.shareAndSave;
      ShareAndSaveWidget shareAndSave = ViewBindings.findChildViewById(rootView, id);
      if (shareAndSave == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopyPhone;
      ImageView tvCopyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPhone == null) {
        break missingId;
      }

      id = R.id.tvEmptyButton;
      TextView tvEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyButton == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeDay0;
      TextView tvEndTimeDay0 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeDay0 == null) {
        break missingId;
      }

      id = R.id.tvEndTimeDay1;
      TextView tvEndTimeDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeDay1 == null) {
        break missingId;
      }

      id = R.id.tvEndTimeDay2;
      TextView tvEndTimeDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeDay2 == null) {
        break missingId;
      }

      id = R.id.tvEndTimeDayUnit;
      TextView tvEndTimeDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeDayUnit == null) {
        break missingId;
      }

      id = R.id.tvEndTimeHour1;
      TextView tvEndTimeHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHour1 == null) {
        break missingId;
      }

      id = R.id.tvEndTimeHour2;
      TextView tvEndTimeHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHour2 == null) {
        break missingId;
      }

      id = R.id.tvEndTimeMinute1;
      TextView tvEndTimeMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeMinute1 == null) {
        break missingId;
      }

      id = R.id.tvEndTimeMinute2;
      TextView tvEndTimeMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeMinute2 == null) {
        break missingId;
      }

      id = R.id.tvEndTimeSecond1;
      TextView tvEndTimeSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSecond1 == null) {
        break missingId;
      }

      id = R.id.tvEndTimeSecond2;
      TextView tvEndTimeSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeSecond2 == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The cast fails if the layout root is not a
      // LinearLayout, and the argument order must match the constructor's parameter list exactly.
      return new ActivityCourseDetailsBinding((LinearLayout) rootView, banner, ivEmptyImage,
          llAddress, llContent, llDetails, llEmptyView, llEndTime, llPhone, llTime, myTitleView,
          recyclerViewImage, shareAndSave, tvAddress, tvCopyPhone, tvEmptyButton, tvEmptyText,
          tvEndTime, tvEndTimeDay0, tvEndTimeDay1, tvEndTimeDay2, tvEndTimeDayUnit, tvEndTimeHour1,
          tvEndTimeHour2, tvEndTimeMinute1, tvEndTimeMinute2, tvEndTimeSecond1, tvEndTimeSecond2,
          tvInput, tvPhone, tvPrice, tvPriceUnit, tvTime, tvTitle);
    }
    // Turns the failing id into its full resource name, in the form package:type/entry, so the
    // message names the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, an absent tvPrice gives "Missing required view with ID: <package>:id/tvPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
