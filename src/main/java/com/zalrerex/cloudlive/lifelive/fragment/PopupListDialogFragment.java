/*
 * Shows, in a bottom sheet, the popup items that the shared activity-scoped LifeLiveViewModel has
 * dispatched, and hands a tapped item back to that view model. The view is inflated in
 * onCreateView. onViewCreated then builds the adapter before it fetches the view model, so the
 * list observer and the click listener find mAdapter already set. The empty-state label starts
 * visible, and the observer hides it once a non-empty list arrives. The title is read once from
 * the current LifeConfig value.
 */
package com.zalrerex.cloudlive.lifelive.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.BindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentPopupListBinding;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;
import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.widget.dialogfragment.BaseBottomSheetDialogFragment;
import com.zalrerex.widget.util.DensityUtil;

import java.util.List;

public class PopupListDialogFragment extends BaseBottomSheetDialogFragment {

    private LifeDialogFragmentPopupListBinding mBinding;

    private BindingRecyclerViewAdapter<PopupItem> mAdapter;

    private LifeLiveViewModel mViewModel;

    public static PopupListDialogFragment newInstance() {
        PopupListDialogFragment fragment = new PopupListDialogFragment();
        return fragment;
    }

    public PopupListDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        mBinding = DataBindingUtil
            .inflate(inflater, R.layout.life_dialog_fragment_popup_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        init();
    }

    private void init() {
        initView();
        initViewModel();
    }

    private void initView() {
        // Each row inflates life_item_popup and gets its PopupItem through the BR.data variable
        // and the click handler through BR.clickHandler.
        mAdapter = new BindingRecyclerViewAdapter<PopupItem>(R.layout.life_item_popup)
            .setDataVariable(BR.data)
            .setItemClickHandlerVariable(BR.clickHandler);
        mAdapter.setOnItemClickListener(new BaseDatabindingRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object data) {
                Log.d("onItemClick", data.toString());
                // The view model is assigned in initViewModel, which runs after initView, so a
                // click is forwarded only once it is set; data of any other type is ignored.
                if (mViewModel != null && data instanceof PopupItem) {
                    mViewModel.dispatchOrWaitPopup((PopupItem) data);
                }
            }
        });

        mBinding.recyclerView.setAdapter(mAdapter);
        //列表有数据时改变
        mBinding.tvEmpty.setVisibility(View.VISIBLE);
    }

    private void initViewModel() {
        // The view model is scoped to the activity, so this fragment gets the same
        // LifeLiveViewModel instance as any other fragment of that activity that asks for it.
        mViewModel = ViewModelProviders.of(getActivity()).get(LifeLiveViewModel.class);
        // Asking for the refresh before observing loses nothing, because LiveData hands its latest
        // value to an observer as soon as that observer becomes active.
        mViewModel.updateDispatchedPopupList();
        // Observed with the fragment's view lifecycle as owner, so the observer is removed when
        // this fragment's view is destroyed.
        mViewModel.dispatchedPopupList.observe(getViewLifecycleOwner(), new Observer<List<PopupItem>>() {
            @Override
            public void onChanged(List<PopupItem> popupItems) {
                // A null or empty list keeps the empty label shown; a list of three items hides it
                // and passes all three to the adapter.
                mBinding.tvEmpty
                    .setVisibility(popupItems != null && popupItems.size() > 0 ? View.GONE
                        : View.VISIBLE);
                if (mAdapter != null) {
                    mAdapter.setDataList(popupItems);
                }
            }
        });
        // The config is read once, synchronously. If it has no value yet, or any link of
        // global.switchX.popUp.data is null, or the title is empty, the title from the layout
        // stays.
        LifeConfig config = mViewModel.lifeConfig.getValue();
        if (config != null && config.global != null && config.global.switchX != null) {
            LifeConfig.GlobalBean.SwitchBean switchBean = config.global.switchX;
            if (switchBean.popUp != null
                && switchBean.popUp.data != null
                && !TextUtils.isEmpty(switchBean.popUp.data.title)) {
                //设置标题
                setTitle(switchBean.popUp.data.title);
            }
        }
    }

    public void setTitle(String title) {
        if (mBinding.tvTitle.getText().equals(title)) {
            return;
        }
        mBinding.tvTitle.setText(title);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog the height is left alone; otherwise the root view's height is fixed from
        // DensityUtil.dip2px with 450 each time the fragment starts.
        if (getDialog() == null) {
            return;
        }
        //固定高度
        ViewGroup.LayoutParams layoutParams = mBinding.getRoot().getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(getContext(), 450);
    }
}
