/*
 * Gives typed access to the chat input box layout through view binding: send button, input row,
 * divider, edit text, emoticon button and list, and a toolbox container. Nothing is bound
 * automatically; callers drive these views directly. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, then bind. bind looks up each child by id,
 * throws a NullPointerException naming the first id it cannot find, and requires a
 * ConstraintLayout root.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrerex.cloudlive.lifelive.R;

public final class LifeLayoutChatInputBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * This is the same object as rootView, not a child, so container and getRoot() always refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout cstLayoutInput;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final RecyclerView rcvEmoticon;

  @NonNull
  public final FrameLayout toolboxLayout;

  private LifeLayoutChatInputBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSend, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout cstLayoutInput, @NonNull View divider,
      @NonNull EditText editText, @NonNull ImageView ivEmoticon,
      @NonNull RecyclerView rcvEmoticon, @NonNull FrameLayout toolboxLayout) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.container = container;
    this.cstLayoutInput = cstLayoutInput;
    this.divider = divider;
    this.editText = editText;
    this.ivEmoticon = ivEmoticon;
    this.rcvEmoticon = rcvEmoticon;
    this.toolboxLayout = toolboxLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeLayoutChatInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeLayoutChatInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the layout root
    // rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.life_layout_chat_input_box, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeLayoutChatInputBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // On break, id holds the id whose lookup failed, and control jumps to the error below.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup or null check; the lookups that follow
      // fix which missing id is reported first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cstLayoutInput;
      ConstraintLayout cstLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (cstLayoutInput == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is held as a plain View, so any view type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivEmoticon;
      ImageView ivEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticon == null) {
        break missingId;
      }

      id = R.id.rcvEmoticon;
      RecyclerView rcvEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (rcvEmoticon == null) {
        break missingId;
      }

      id = R.id.toolboxLayout;
      FrameLayout toolboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolboxLayout == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new LifeLayoutChatInputBoxBinding((ConstraintLayout) rootView, btnSend, container,
          cstLayoutInput, divider, editText, ivEmoticon, rcvEmoticon, toolboxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: " followed by the package:id/entry name,
    // such as the name of rcvEmoticon if that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
