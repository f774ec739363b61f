/*
 * Renders an invitation card off-screen and shows it in a full-height bottom sheet. A separate
 * card layout is filled with data fetched once through the shared LifeLiveViewModel and drawn at
 * 375x667dp into a bitmap over the selected template background. That bitmap is only a snapshot,
 * so generateInvitaionCardBitmap runs again whenever the template changes or the avatar or QR code
 * image finishes loading. A horizontal list of thumbnails picks the template by index.
 * Long-pressing the card saves the bitmap to the gallery: directly from API 29 on, and after a
 * WRITE_EXTERNAL_STORAGE request below that.
 */
package com.zalrerex.cloudlive.lifelive.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.BindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentInvitationBinding;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutInvitationCardBinding;
import com.zalrerex.cloudlive.lifelive.databinding.LifeLayoutItemInvitationTemplateBinding;
import com.zalrerex.cloudlive.lifelive.utils.BitmapUtil;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;
import com.zalrerex.common.permission.PermissionCallback;
import com.zalrerex.common.permission.PermissionsManager;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.sdk.module.InvitationCardInfo;
import com.zalrerex.widget.dialogfragment.BaseBottomSheetDialogFragment;
import com.zalrerex.widget.recycleview.SpaceItemDecoration;
import com.zalrerex.widget.util.DensityUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InvitationDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Makes onResume request the card info only on the first resume.
     */
    private boolean mInited;

    private LifeDialogFragmentInvitationBinding mBinding;
    /**
     * Inflated with no parent and never attached to a window; it is only measured, laid out and
     * drawn by getViewBitmap.
     */
    private LifeLayoutInvitationCardBinding mInvitationCardBinding;
    private LifeLiveViewModel mViewModel;
    //选中模版的组件
    private BaseDatabindingRecyclerViewAdapter mInvitationTemplateAdapter;
    //选中的模版
    private int selectedPosition = 0;
    //模版及其背景图
    private List<Integer> invitationTemplateDrawables = new ArrayList<>(Arrays.asList(R.mipmap.life_invitation_template_bg_1,
            R.mipmap.life_invitation_template_bg_2,
            R.mipmap.life_invitation_template_bg_3,
            R.mipmap.life_invitation_template_bg_4,
            R.mipmap.life_invitation_template_bg_5,
            R.mipmap.life_invitation_template_bg_6));
    //模版预览图
    private List<Integer> invitationThumbnailDrawables = new ArrayList<>(Arrays.asList(R.mipmap.life_invitation_template_thumbnail_1,
            R.mipmap.life_invitation_template_thumbnail_2,
            R.mipmap.life_invitation_template_thumbnail_3,
            R.mipmap.life_invitation_template_thumbnail_4,
            R.mipmap.life_invitation_template_thumbnail_5,
            R.mipmap.life_invitation_template_thumbnail_6));
    /**
     * The last rendered card. It is set on every render, and the long-press handler saves nothing
     * while it is null.
     */
    private Bitmap invitationCardBitmap;
    /**
     * Formats the course start time on the card as month, day, hour and minute.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
    /**
     * Held so onDestroy can cancel the card info request.
     */
    private Disposable mCardInfoDisposable;

    public static InvitationDialogFragment newInstance() {
        return new InvitationDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.life_dialog_fragment_invitation, container, false);
        mInvitationCardBinding = DataBindingUtil.inflate(inflater, R.layout.life_layout_invitation_card, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        init();
    }

    private void init() {
        initView();
        initViewModel();
    }

    private void initViewModel() {
        // Scoped to the activity, so it is the same LifeLiveViewModel instance other screens of
        // the host activity use.
        mViewModel = ViewModelProviders.of(getActivity()).get(LifeLiveViewModel.class);
    }

    private void initView() {
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // dismissAllowingStateLoss dismisses even after the state has been saved, where a
                // plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        mInvitationTemplateAdapter = new BindingRecyclerViewAdapter<Integer>(R.layout.life_layout_item_invitation_template)
                .setOnBindViewHolderListener(new BindingRecyclerViewAdapter.OnBindViewHolderListener() {
                    @Override
                    public void onBindViewHolder(ViewDataBinding binding, Object data, int i) {
                        binding.setVariable(BR.data, data);
                        LifeLayoutItemInvitationTemplateBinding templateBinding = (LifeLayoutItemInvitationTemplateBinding) binding;
                        templateBinding.ivThumbnail.setImageResource((Integer) data);
                        //选中模版，添加遮罩
                        if (selectedPosition == i) {
                            templateBinding.ivCheck.setVisibility(View.VISIBLE);
                            templateBinding.viewMask.setVisibility(View.VISIBLE);
                        } else {
                            templateBinding.ivCheck.setVisibility(View.GONE);
                            templateBinding.viewMask.setVisibility(View.GONE);
                        }
                    }
                })
                .setItemClickHandlerVariable(BR.clickHandler)
                .setOnItemClickListener(new BaseDatabindingRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object data) {
                        // Thumbnail resource ids are distinct, so the clicked id maps to one
                        // index. For example, the third thumbnail gives position 2, which renders
                        // life_invitation_template_bg_3.
                        int position = mInvitationTemplateAdapter.getItemPosition(data);
                        selectedPosition = position;
                        // Rebinds every row so the previously selected row loses its mask and
                        // check.
                        mInvitationTemplateAdapter.notifyDataSetChanged();
                        generateInvitaionCardBitmap(invitationTemplateDrawables.get(selectedPosition));
                    }
                })
                .setDataList(invitationThumbnailDrawables);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerView.setAdapter(mInvitationTemplateAdapter);
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(getContext(), 10), 0));
        mBinding.ivInvitationCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (invitationCardBitmap != null) {
                    // From API 29 the save goes ahead without a storage permission. Below it,
                    // PermissionsManager asks for WRITE_EXTERNAL_STORAGE and saves only when the
                    // permission is granted.
                    if (Build.VERSION.SDK_INT >= 29) {
                        saveBitmapToGallery();
                    } else {
                        PermissionsManager.requestPermissions(requireActivity(), PERMISSIONS, new PermissionCallback() {
                            @Override
                            public void permissionGranted() {
                                saveBitmapToGallery();
                            }

                            @Override
                            public void permissionRefused() {

                            }
                        });
                    }
                }
                // Returning false tells the view system the long click was not consumed.
                return false;
            }
        });
        // The first render uses template 0 before any card info arrives, so the card shows the
        // layout's default text and images.
        generateInvitaionCardBitmap(invitationTemplateDrawables.get(selectedPosition));

    }

    private void saveBitmapToGallery() {
        Context context = getContext();
        try {
            // The card is written as a JPEG under a fixed file name. A null Uri or any exception
            // shows the save_failed toast instead of saved_successfully.
            Uri imageUri = BitmapUtil.saveBitmapToGallery(context, invitationCardBitmap, "inviation_card.jpg",
                    Bitmap.CompressFormat.JPEG, "image/jpeg");
            if (imageUri != null) {
                ToastUtil.show(context, context.getResources().getString(R.string.saved_successfully));
            } else {
                ToastUtil.show(context, context.getResources().getString(R.string.save_failed));
            }
        } catch (Exception e) {
            ToastUtil.show(context, context.getResources().getString(R.string.save_failed));
        }
    }

    /**
     * The permission requested before saving on versions below API 29.
     */
    final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 生成邀请卡
     */
    private void generateInvitaionCardBitmap(int resId) {
        // The background must be set before rendering, because the bitmap captures the card layout
        // as it stands at that moment.
        mInvitationCardBinding.ivBg.setImageResource(resId);
        // The card is rendered at 375x667dp converted to pixels; at a density of 3 that is
        // 1125x2001 pixels.
        invitationCardBitmap = getViewBitmap(getActivity(), mInvitationCardBinding.getRoot(), (int) DensityUtils.dip2px(getActivity(), 375), (int) DensityUtils.dip2px(getActivity(), 667));
        mBinding.ivInvitationCard.setImageBitmap(invitationCardBitmap);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so PermissionsManager can call the callback passed to
        // requestPermissions.
        PermissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The text fields set here reach the bitmap only at the next render, which each finished image
     * load below triggers.
     */
    private void setInvitationCard(InvitationCardInfo info) {
        mInvitationCardBinding.tvName.setText(info.getNickname());
        mInvitationCardBinding.tvDescription.setText(info.getDescription());
        mInvitationCardBinding.tvTitle.setText(info.getTitle());
        // The start time is multiplied by 1000L to turn seconds into milliseconds for the
        // formatter, so 90 becomes 90000. The long literal keeps the product from overflowing int.
        mInvitationCardBinding.tvTime.setText(getResources().getString(R.string.invitation_live_time, dateFormat.format(info.getCourse().getStartTime() * 1000L)));
        mInvitationCardBinding.tvZhuboName.setText(getResources().getString(R.string.invitation_zhubo_name, info.getZhubo().getNickname()));

        // The avatar is cropped to a circle. setResource is left empty, so the drawable is applied
        // only in onResourceReady, which then renders the card again.
        Glide.with(this).load(info.getAvatar()).apply(new RequestOptions().circleCrop()).into(new ImageViewTarget<Drawable>(mInvitationCardBinding.ivAvator) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            protected void setResource(@Nullable Drawable resource) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                mInvitationCardBinding.ivAvator.setImageDrawable(resource);
                generateInvitaionCardBitmap(invitationTemplateDrawables.get(selectedPosition));
            }
        });
        // The QR code image follows the same pattern as the avatar: the drawable is set on ready
        // and the card is rendered again.
        Glide.with(this).load(info.getQrcodeUrl()).into(new ImageViewTarget<Drawable>(mInvitationCardBinding.ivQrcode) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            protected void setResource(@Nullable Drawable resource) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                mInvitationCardBinding.ivQrcode.setImageDrawable(resource);
                generateInvitaionCardBitmap(invitationTemplateDrawables.get(selectedPosition));
            }
        });
    }

    /**
     * 获取邀请卡所需信息
     */
    private void getInvitationCardInfo() {
        // The view model is set in onViewCreated, so it is normally present by the first onResume;
        // without it no request is made.
        if (mViewModel == null) {
            return;
        }
        mCardInfoDisposable = mViewModel.getInvitationCardInfo()
                .subscribe(new Consumer<InvitationCardInfo>() {
                    @Override
                    public void accept(InvitationCardInfo invitationCardInfo) throws Exception {
                        setInvitationCard(invitationCardInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request shows only the throwable's message as a toast, and the
                        // card keeps its defaults.
                        Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Makes the sheet container fill the parent's height.
            View bottomLayout = dialog.findViewById(R.id.design_bottom_sheet);
            bottomLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;//这里主要就是设置高度
        }
        final View view = getView();
        //按内容高度设置折叠高度，并设置白色背景
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            parent.setBackgroundColor(Color.WHITE);
        });
    }

    @Override
    public void onDestroy() {
        // Disposing stops the request's callbacks from touching the card after the fragment is
        // destroyed.
        if (mCardInfoDisposable != null) {
            mCardInfoDisposable.dispose();
            mCardInfoDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen; the flag keeps the card info request to the
        // first resume.
        if (!mInited) {
            getInvitationCardInfo();
            mInited = true;
        }
    }

    /**
     * Measures the view with EXACTLY specs of the given size, lays it out at the origin and draws
     * it into a new ARGB_8888 bitmap. At 4 bytes per pixel, a 1125x2001 card takes about 9 MB.
     */
    public static Bitmap getViewBitmap(Activity context, View v, int width, int height) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置布局的尺寸和位置
        v.measure(
                View.MeasureSpec
                        .makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec
                        .makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(),
                v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }
}
