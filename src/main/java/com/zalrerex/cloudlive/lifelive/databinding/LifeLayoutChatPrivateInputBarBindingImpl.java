/*
 * Implements the private chat input bar binding for a layout with no variables. mapBindings finds
 * the edit text and send control by id and the root as index 0. The dirty flag is set by
 * invalidateAll and cleared by executeBindings without touching any view, so text entry and
 * sending are handled by callers through the public fields.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.lifelive.R;

public class LifeLayoutChatPrivateInputBarBindingImpl extends LifeLayoutChatPrivateInputBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // etContent goes to index 1 and btnSend to index 2, and index 0 is the root, which gives the
    // count of 3 below.
    sViewsWithIds.put(R.id.etContent, 1);
    sViewsWithIds.put(R.id.btnSend, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LifeLayoutChatPrivateInputBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LifeLayoutChatPrivateInputBarBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The constructor takes btnSend first, so index 2 comes before index 1 here.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (EditText) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared; the two children were found by id, not by tag.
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
      // No variables exist, so the value is ignored and the result is true for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound; clearing the flag only makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
