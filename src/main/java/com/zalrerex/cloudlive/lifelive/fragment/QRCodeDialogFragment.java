/*
 * Shows a QR code image from a URL, with a title, in a fixed-size dialog, and saves the image to
 * the device gallery on long press. The URL and title travel in the argument Bundle from
 * newInstance and are read in onCreate, before the view exists. Glide loads the image as a bitmap.
 * The long-press handler later reads that bitmap back from the ImageView and writes it as a JPEG
 * through BitmapUtil.saveBitmapToGallery.
 */
package com.zalrerex.cloudlive.lifelive.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zalrerex.cloudlive.lifelive.R;
import com.zalrerex.cloudlive.lifelive.databinding.LifeDialogFragmentQrcodeBinding;
import com.zalrerex.cloudlive.lifelive.utils.BitmapUtil;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.common.utils.toast.ToastUtils;
import com.zalrerex.widget.dialogfragment.BaseDialogFragment;
import com.zalrerex.widget.util.DensityUtil;

import java.util.Calendar;

public class QRCodeDialogFragment extends BaseDialogFragment
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String EXTRA_QRCODE_URL = "qrcodeUrl";
    private static final String EXTRA_TITLE = "title";

    private String mQRcodeUrl;
    private String mTitle;

    private LifeDialogFragmentQrcodeBinding mBinding;

    public QRCodeDialogFragment() {
        // Required empty public constructor
    }

    public static QRCodeDialogFragment newInstance(String qRcodeUrl, String title) {
        QRCodeDialogFragment fragment = new QRCodeDialogFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_QRCODE_URL, qRcodeUrl);
        args.putString(EXTRA_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Expects the arguments set by newInstance; a fragment made through the constructor alone
        // has none.
        mQRcodeUrl = args.getString(EXTRA_QRCODE_URL);
        mTitle = args.getString(EXTRA_TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.life_dialog_fragment_qrcode, container, false);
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
            // The window is sized from DensityUtil.dip2px, with 220 for the width and 242 for the
            // height, on each start.
            dialog.getWindow().setLayout(DensityUtil.dip2px(getActivity(), 220),
                    DensityUtil.dip2px(getActivity(), 242));
        }
    }

    private void init() {
        initView();
    }

    private void initView() {
        // A null or empty URL loads nothing and leaves the image empty, so a later long press
        // returns false.
        if (!TextUtils.isEmpty(mQRcodeUrl)) {
            Glide.with(this).asBitmap().load(mQRcodeUrl).into(mBinding.ivQRcode);
        }
        mBinding.tvLabel.setText(mTitle);
        mBinding.ivClose.setOnClickListener(this);
        mBinding.ivQRcode.setOnClickListener(this);
        mBinding.ivQRcode.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                // Dismisses even after the host's state has been saved, where a plain dismiss
                // would throw.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.ivQRcode:
                ImageView imageView = (ImageView) v;
                Drawable drawable = imageView.getDrawable();
                if (drawable == null) {
                    return false;
                }
                // Relies on the drawable being a BitmapDrawable, as set by the asBitmap load.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

                if (bitmap == null) {
                    ToastUtils.show(R.string.qrcode_save_failed);
                    return false;
                }
                Calendar calendar = Calendar.getInstance();
                // The name is the year, the month plus one (Calendar months start at zero) and the
                // day of month, none of them zero-padded, then an underscore, the current time in
                // milliseconds and .jpg. The millisecond part separates saves made on the same
                // day.
                String name =
                        "" + calendar.get(Calendar.YEAR) + (calendar.get(Calendar.MONTH) + 1) +
                                calendar
                                        .get(Calendar.DAY_OF_MONTH) + "_" + System.currentTimeMillis() +
                                ".jpg";
                Uri uri = null;
                try {
                    // Any exception from the save shows the failure message; success is judged
                    // only by a non-null Uri.
                    uri = BitmapUtil
                            .saveBitmapToGallery(getActivity(), bitmap, name, Bitmap.CompressFormat.JPEG,
                                    "image/jpeg");
                } catch (Exception e) {
                    ToastUtil.show(getActivity(),
                            getActivity().getResources().getString(R.string.qrcode_save_failed));
                }
                if (uri != null) {
                    ToastUtil.show(getActivity(),
                            getActivity().getResources().getString(R.string.qrcode_saved));
                } else {
                    ToastUtil.show(getActivity(),
                            getActivity().getResources().getString(R.string.qrcode_save_failed));
                }
                // Returning true consumes the long press whether or not the save succeeded.
                return true;
        }
        // Long presses on any other view are not consumed.
        return false;
    }
}
