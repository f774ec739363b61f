/*
 * Fills one reply row from a QuestionEntity: avatar image, nickname, content, a formatted time,
 * and whether the role tag shows. setItem and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes a copy of those bits, clears
 * them, and writes the views only when bit 0x1 (item changed) or 0x2 (all invalid) is present.
 * Bits 0x4 and 0x8 exist only in that local copy and decide whether the role is compared with
 * "admin".
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.bindingadapter.ImageViewBindingAdapter;
import com.zalrerex.common.utils.TimeUtils;
import com.zalrerex.sdk.module.QuestionEntity;

public class LifeItemReplyBindingImpl extends LifeItemReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With both tables null, mapBindings locates all of the layout's bound views through the
    // binding tags the layout gives them.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LifeItemReplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 6 is the root plus five children; the casts below show the index order: 0 root, 1
    // avatar, 2 name, 3 role, 4 time, 5 content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LifeItemReplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so no observable objects are tracked and onFieldChange never has to
    // react.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.ivAvator.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvName.setTag(null);
    this.tvRole.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Marking all dirty makes the first pass run even before any setItem call, so the row starts
    // with the default avatar and null texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any pending bits; that is harmless because 0x2 alone makes
        // executeBindings refresh every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is also true for the initial all-ones value until invalidateAll replaces it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable belongs to this layout; any other id is rejected with false and
    // nothing changes.
    if (BR.item == variableId) {
      setItem((QuestionEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable QuestionEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 tells the next pass the item changed; notifyPropertyChanged tells observers of
      // BR.item, and requestRebind schedules the pass instead of updating views here.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying then clearing under the lock keeps bits set by a setItem during this pass for the
    // following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemNickname = null;
    String itemRole = null;
    String itemTime = null;
    String itemContent = null;
    String itemDisplayTime = null;
    QuestionEntity item = mItem;
    String itemAvatar = null;
    boolean itemRoleSpadmin = false;

    // 0x3 covers both triggers: the item changed (0x1) or everything was invalidated (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        // For a null item every string stays null, so the avatar falls back to the default and the
        // texts are set to null.
        if (item != null) {
            itemAvatar = item.getAvatar();
            itemRole = item.getRole();
            itemTime = item.getTime();
            itemNickname = item.getNickname();
            itemContent = item.getContent();
        }

        // With the literal on the left, a null role yields false rather than throwing.
        itemRoleSpadmin = "spadmin".equals(itemRole);
        itemDisplayTime = TimeUtils.displayTime(itemTime);
        // the "admin" role is only checked when the role is not "spadmin"
        if(itemRoleSpadmin) {
                // Worked cases: role "spadmin" sets 0x8 and skips the admin test, so the tag is
                // visible; role "admin" sets 0x4 and the test passes, so it is visible; any other
                // role, or null, sets 0x4, fails the test, and gets GONE.
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }
    boolean itemRoleAdmin = false;
    int tvRoleVisibility = 0;

    if ((dirtyFlags & 0x4L) != 0) {
        itemRoleAdmin = "admin".equals(itemRole);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // the role tag is shown for "spadmin" and "admin" only
        boolean showRole = itemRoleSpadmin ? true : itemRoleAdmin;
        tvRoleVisibility = showRole ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The common default avatar drawable is passed for both drawable arguments, so a missing
        // or failed avatar shows the same placeholder.
        ImageViewBindingAdapter.loadImage(this.ivAvator, itemAvatar, AppCompatResources.getDrawable(ivAvator.getContext(), R.drawable.common_default_avatar), AppCompatResources.getDrawable(ivAvator.getContext(), R.drawable.common_default_avatar), true, false, 0);
        TextViewBindingAdapter.setText(this.tvContent, itemContent);
        TextViewBindingAdapter.setText(this.tvName, itemNickname);
        // tvRole has its visibility changed, but its text is not set by this binding.
        this.tvRole.setVisibility(tvRoleVisibility);
        TextViewBindingAdapter.setText(this.tvTime, itemDisplayTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
