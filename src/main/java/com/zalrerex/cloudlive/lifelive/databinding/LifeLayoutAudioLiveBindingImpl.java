/*
 * Implements the audio live binding for a layout with no variables. The three child views are
 * found by id, and the root is found as index 0. invalidateAll and executeBindings only set and
 * clear a single dirty bit, so a binding pass never changes any view content. Callers change these
 * views directly through the public fields.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;

public class LifeLayoutAudioLiveBindingImpl extends LifeLayoutAudioLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Children are found by id and placed at indexes 1 to 3; index 0 is the root, which is why the
    // count below is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvator, 1);
    sViewsWithIds.put(R.id.ivAudio, 2);
    sViewsWithIds.put(R.id.tvTips, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LifeLayoutAudioLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LifeLayoutAudioLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from index order: ivAudio is index 2 and ivAvator is index 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared; children found by id keep their own tags.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, one bit is enough to mark the binding as stale.
        mDirtyFlags = 0x1L;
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
      // There are no variables, so the value is ignored and the result is true for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass only clears the pending flag, which makes hasPendingBindings
      // report false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
