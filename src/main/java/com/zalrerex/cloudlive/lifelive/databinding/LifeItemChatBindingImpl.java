/*
 * Binds one ChatEntity to a chat row: the avatar, an attached image that shows only when imgUrl is
 * non-empty, and a role mark that shows for "spadmin" or "admin". When the mark is shown, the root
 * layout is also set to selected. setChatInfo sets bit 0x1 and invalidateAll sets bit 0x2, and
 * each then requests a rebind. executeBindings takes a snapshot of the flags and clears them under
 * the lock, recomputes every value from the current chatInfo and pushes them to the views.
 * tvContent is found only by its id and gets no value in this class.
 */
package com.zalrerex.cloudlive.lifelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;

public class LifeItemChatBindingImpl extends LifeItemChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvContent has no binding tag, so it is found by id and placed in slot 4, the slot the
        // constructor casts to the TextView; the other views come from tagged slots 0 to 3.
        sViewsWithIds.put(R.id.tvContent, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills an array of 5 slots, one per view this binding
     * holds, then hands it to the private constructor.
     */
    public LifeItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slots map as follows: 0 is the root ConstraintLayout, 1 is ivAvator, 2 is ivMark, 3 is
     * imageView and 4 is tvContent. The order of the casts must match the order of the parameters
     * in the superclass constructor.
     */
    private LifeItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that were used to locate the views leaves each view's tag free for
        // other uses.
        this.imageView.setTag(null);
        this.ivAvator.setTag(null);
        this.ivMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules a first pass even when no chatInfo has been set, so the image and the
        // mark start out GONE and the avatar shows its placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, so any earlier bits are dropped;
                // 0x2 alone is enough to pass every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true while any bit is still set, which means from the time a variable is
        // set until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.chatInfo is accepted, and any other id returns false without changing anything. A
     * value that is not a ChatEntity throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chatInfo == variableId) {
            setChatInfo((com.zalrerex.sdk.module.ChatEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatInfo(@Nullable com.zalrerex.sdk.module.ChatEntity ChatInfo) {
        // The field is written outside the lock, and only the dirty bit is set inside it. A pass
        // that is already running may read the old or the new value, but the bit it sets forces
        // one more pass.
        this.mChatInfo = ChatInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags in one locked step means a setChatInfo that
        // arrives during this pass sets 0x1 again rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatInfoRole = null;
        java.lang.String chatInfoAvatar = null;
        com.zalrerex.sdk.module.ChatEntity chatInfo = mChatInfo;
        java.lang.String chatInfoImgUrl = null;
        boolean adminJavaLangStringChatInfoRole = false;
        boolean isEmpty = false;
        boolean ivMarkTypeRole = false;
        boolean adminJavaLangStringChatInfoRoleSpadmin = false;
        int imageViewVISIBLEImageViewGONE = 0;
        int ivMarkTypeSpadminIvMarkTypeAdmin = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When chatInfo is null, role, avatar and imgUrl all stay null. Then both role
                // checks are false and isEmpty is true, so the image and the mark are hidden, the
                // root is not selected, and the avatar loads null.
                if (chatInfo != null) {
                    // read chatInfo.role
                    chatInfoRole = chatInfo.getRole();
                    // read chatInfo.avatar
                    chatInfoAvatar = chatInfo.getAvatar();
                    // read chatInfo.imgUrl
                    chatInfoImgUrl = chatInfo.getImgUrl();
                }


                if (chatInfoRole != null) {
                    // read chatInfo.role.equals("spadmin")
                    adminJavaLangStringChatInfoRoleSpadmin = chatInfoRole.equals("spadmin");
                }
            // Bit 0x10, meaning "not spadmin", gates the "admin" comparison below. Bit 0x20 skips
            // it, because spadmin already makes the mark visible.
            if((dirtyFlags & 0x3L) != 0) {
                if(adminJavaLangStringChatInfoRoleSpadmin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(chatInfo.imgUrl)
                isEmpty = android.text.TextUtils.isEmpty(chatInfoImgUrl);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read android.text.TextUtils.isEmpty(chatInfo.imgUrl) ? View.GONE : View.VISIBLE
                imageViewVISIBLEImageViewGONE = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: for role "admin", the spadmin check is false, so 0x10 is set, the admin check
        // is true and the mark is visible. For "spadmin", 0x20 is set and this check is skipped,
        // but the mark is still visible. For any other role or a null role, both checks are false
        // and the mark is GONE.
        if ((dirtyFlags & 0x10L) != 0) {
                if(chatInfoRole != null) {
                    // read chatInfo.role.equals("admin")
                    adminJavaLangStringChatInfoRole = chatInfoRole.equals("admin");
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read chatInfo.role.equals("spadmin") ? true : chatInfo.role.equals("admin") ? true : false
                ivMarkTypeRole = ((adminJavaLangStringChatInfoRoleSpadmin) ? (true) : (adminJavaLangStringChatInfoRole) ? true : false);
            if((dirtyFlags & 0x3L) != 0) {
                if(ivMarkTypeRole) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read chatInfo.role.equals("spadmin") ? true : chatInfo.role.equals("admin") ? true : false ? View.VISIBLE : View.GONE
                ivMarkTypeSpadminIvMarkTypeAdmin = ((ivMarkTypeRole) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setVisibility(imageViewVISIBLEImageViewGONE);
            // The attached image goes through the same loader as the avatar but with null
            // drawables. Its visibility is set first, so an empty URL also hides the view.
            com.zalrerex.cloudlive.lifelive.bindingadapter.ImageViewBindingAdapter.loadImage(this.imageView, chatInfoImgUrl, null, null, false, false, 0);
            // The avatar passes common_default_avatar for both drawable arguments and true where
            // the attached image passes false, so a null or empty avatar URL still has a drawable
            // to fall back on.
            com.zalrerex.cloudlive.lifelive.bindingadapter.ImageViewBindingAdapter.loadImage(this.ivAvator, chatInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvator.getContext(), R.drawable.common_default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvator.getContext(), R.drawable.common_default_avatar), true, false, 0);
            this.ivMark.setVisibility(ivMarkTypeSpadminIvMarkTypeAdmin);
            // Selection follows the same flag as the mark's visibility, so the root is selected
            // exactly when the mark is VISIBLE.
            this.mboundView0.setSelected(ivMarkTypeRole);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): chatInfo.role.equals("spadmin") ? true : chatInfo.role.equals("admin") ? true : false is false
        flag 3 (0x8L): chatInfo.role.equals("spadmin") ? true : chatInfo.role.equals("admin") ? true : false is true
        flag 4 (0x10L): chatInfo.role.equals("spadmin") is false
        flag 5 (0x20L): chatInfo.role.equals("spadmin") is true
        flag 6 (0x40L): android.text.TextUtils.isEmpty(chatInfo.imgUrl) is false
        flag 7 (0x80L): android.text.TextUtils.isEmpty(chatInfo.imgUrl) is true
    flag mapping end*/
}
