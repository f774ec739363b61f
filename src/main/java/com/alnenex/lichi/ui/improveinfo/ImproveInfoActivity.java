/*
 * Screen for the improve-info step: setP creates an ImproveInfoP bound to this view and
 * getContentLayout supplies the layout. The success callback, view setup and data setup are all
 * empty.
 */
package com.alnenex.lichi.ui.improveinfo;

import com.alnenex.lichi.R;
import com.alnenex.lichi.base.BaseActivity;

public class ImproveInfoActivity extends BaseActivity<ImproveInfoP> implements ImproveInfoContract.V {
    @Override
    public void setP() {
        mP = new ImproveInfoP(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_improve_info;
    }

    @Override
    public void improveSuccess() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
