/*
 * Shows the list of private-chat conversations in a bottom sheet and opens a chosen conversation
 * as a child PrivateChatFragment inside the same sheet. The data comes from the
 * PrivateChatViewModel held by the activity-scoped LifeLiveViewModel. One LiveData delivers the
 * whole list, and another delivers the index of a single row to redraw. Each row has a QBadgeView
 * on its avatar, built once per view holder and updated on every bind from the unread count.
 * Tapping a row marks it read and pushes the chat onto the child back stack, and the dialog's key
 * listener pops that stack on back before the sheet itself may close.
 */
package com.zalrerex.cloudlive.lifelive.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zalrerex.cloudlive.lifelive.BR;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.adapater.BindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.adapater.base.BaseDatabindingRecyclerViewAdapter;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentCustomServiceListBinding;
import com.zalrerex.cloudlive.lifelive.databinding.LifeItemCustomServiceBinding;
import com.zalrerex.cloudlive.lifelive.viewmodel.LifeLiveViewModel;
import com.zalrerex.cloudlive.lifelive.viewmodel.PrivateChatViewModel;
import com.zalrerex.sdk.module.PrivateChatConversationInfo;
import com.zalrerex.widget.dialogfragment.BaseBottomSheetDialogFragment;
import com.zalrerex.widget.recycleview.SpaceItemDecoration;
import com.zalrerex.widget.util.DensityUtil;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class PrivateChatConversationListDialogFragment extends BaseBottomSheetDialogFragment
        implements DialogInterface.OnKeyListener {

    private LifeDialogFragmentCustomServiceListBinding mBinding;

    private BindingRecyclerViewAdapter<PrivateChatConversationInfo> customServiceAdapter;

    /**
     * This is the same instance PrivateChatFragment uses, since both take it from the
     * activity-scoped LifeLiveViewModel.
     */
    private PrivateChatViewModel mCustomServiceViewModel;

    public static PrivateChatConversationListDialogFragment newInstance() {
        PrivateChatConversationListDialogFragment fragment = new PrivateChatConversationListDialogFragment();
        return fragment;
    }

    public PrivateChatConversationListDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.life_dialog_fragment_custom_service_list, container,
                        false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A dim amount of 0 leaves the content behind the sheet undimmed.
            dialog.getWindow().setDimAmount(0);
            //固定高度
            ViewGroup.LayoutParams layoutParams = mBinding.getRoot().getLayoutParams();
            // The root view's height is fixed from DensityUtil.dip2px with 433 on each start, but
            // only when a dialog exists.
            layoutParams.height = DensityUtil.dip2px(getContext(), 433);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void init() {
        initView();
        initViewModel();
    }

    private void initView() {
        customServiceAdapter = new BindingRecyclerViewAdapter<PrivateChatConversationInfo>(R.layout.life_item_custom_service)
                .setDataVariable(BR.data)
                .setOnCreateViewHolderListener((binding, vt) -> {
                    LifeItemCustomServiceBinding itemBinding = (LifeItemCustomServiceBinding) binding;
                    QBadgeView badgeView = (QBadgeView) new QBadgeView(itemBinding.getRoot().getContext())
                            .bindTarget(itemBinding.ivAvator)
                            .setBadgeGravity(Gravity.TOP | Gravity.END)
                            .setBadgeTextSize(11, true)
                            .setBadgePadding(6, true)
                            .setBadgeBackgroundColor(Color.parseColor("#F65555"))
                            .setBadgeTextColor(Color.parseColor("#FFFFFF"))
                            .setGravityOffset(-3, true);
                    // The id lets the bind listener find this badge again through findViewById on
                    // the item root.
                    badgeView.setId(R.id.badgeView);
                })
                .setOnBindViewHolderListener((BindingRecyclerViewAdapter.OnBindViewHolderListener<PrivateChatConversationInfo>) (binding, data, position) -> {
                    LifeItemCustomServiceBinding itemBinding = (LifeItemCustomServiceBinding) binding;
                    QBadgeView badgeView = itemBinding.getRoot().findViewById(R.id.badgeView);
                    // If no badge is found, this row gets no badge update.
                    if (badgeView == null) {
                        return;
                    }
                    // An unread count of 3 shows the badge with 3, while zero or less hides it. A
                    // recycled row therefore never keeps an older count visible.
                    if (data.getUnReadNum() > 0) {
                        badgeView.setBadgeNumber(data.getUnReadNum());
                        badgeView.setVisibility(View.VISIBLE);
                    } else {
                        badgeView.setVisibility(View.GONE);
                    }
                })
                .setItemClickHandlerVariable(BR.clickHandler);
        // Declares to RecyclerView that item ids are stable, which it uses to match rows across
        // data changes.
        customServiceAdapter.setHasStableIds(true);
        customServiceAdapter.setOnItemClickListener((BaseDatabindingRecyclerViewAdapter.OnItemClickListener<PrivateChatConversationInfo>) (view, data) -> {
            //设置已读
            mCustomServiceViewModel.setPrivateChatRead(data.getXid());

            // The chat replaces whatever is in R.id.fragment_container of the child fragment
            // manager and is added to the back stack, so onKey can pop back to the list when back
            // is pressed.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            PrivateChatFragment privateChatFragment = PrivateChatFragment.newInstance(data.getXid());
            transaction.replace(R.id.fragment_container, privateChatFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        });
        mBinding.recyclerView.setAdapter(customServiceAdapter);
        mBinding.recyclerView.addItemDecoration(
                new SpaceItemDecoration(0, DensityUtil.dip2px(getActivity(), 10),
                        false));
        // When a dialog exists, its key events go to onKey, which lets back close an open chat
        // before the sheet itself.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
        }
    }

    private void initViewModel() {
        // This is the same activity-scoped instance PrivateChatFragment uses, so both fragments
        // read and update one PrivateChatViewModel.
        LifeLiveViewModel viewModel = ViewModelProviders.of(getActivity()).get(LifeLiveViewModel.class);
        mCustomServiceViewModel = viewModel.customServiceViewModel;
        // The full list is observed with the fragment as owner, so this observer stays registered
        // until the fragment is destroyed. The row-update observer follows the view's lifecycle
        // instead.
        mCustomServiceViewModel.privateChatConversationListLiveData
                .observe(this, conversationListObserver);
        mCustomServiceViewModel.updateConversationListLiveData.observe(getViewLifecycleOwner(), updateConversationObserver);
        // The fetch starts after both observers are registered; LiveData still delivers an earlier
        // value once the owner is active.
        mCustomServiceViewModel.getPrivateChatConversationList();
    }

    /**
     * Replaces the adapter's whole data set with each new list.
     */
    Observer<List<PrivateChatConversationInfo>> conversationListObserver
            = new Observer<List<PrivateChatConversationInfo>>() {
        @Override
        public void onChanged(List<PrivateChatConversationInfo> customServiceLists) {
            customServiceAdapter.setDataList(customServiceLists);
        }
    };

    /**
     * Receives a row position from the view model and rebinds only that row, which reapplies its
     * badge through the bind listener. It does nothing while the adapter is not yet built.
     */
    Observer<Integer> updateConversationObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer index) {
            if (customServiceAdapter != null) {
                customServiceAdapter.notifyItemChanged(index);
            }
        }
    };

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // On back, if the child fragment manager holds any fragment (an open chat), it pops the
        // child back stack and consumes the key. Otherwise it returns false so the dialog handles
        // back itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentManager fragmentManager = getChildFragmentManager();
            if (!fragmentManager.getFragments().isEmpty()) {
                fragmentManager.popBackStack();
                return true;
            }
        }
        return false;
    }
}
