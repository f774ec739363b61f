/*
 * Runs the register requests for RegisterActivity. Each call takes a request from RegisterM, binds
 * it to the view's lifecycle, maps the response through ApiFunction and subscribes with an
 * ApiSubscriber whose onNext tells the view to go on.
 */
package com.alnenex.lichi.ui.register;

import com.alnenex.lichi.net.ApiFunction;
import com.alnenex.lichi.net.ApiSubscriber;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class RegisterP implements RegisterContract.P{

    private RegisterContract.V mView;
    private RegisterM mM;

    public RegisterP(RegisterContract.V mView) {
        this.mView = mView;
        this.mM = new RegisterM();
    }

    /**
     * The request is cut off when the activity reaches DESTROY, so no callback reaches a destroyed
     * screen.
     */
    public void getRegisterCode(String mobile) {
        mM.getRegisterCode(mobile)
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .map(new ApiFunction<>())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        mView.sendVercode();
                    }
                });
    }


    public void verifyRegisterCode(String phone, String code) {
        mM.verifyRegisterCode(phone, code)
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .map(new ApiFunction<>())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        mView.verifyCodeSuccess();
                    }
                });
    }


}
