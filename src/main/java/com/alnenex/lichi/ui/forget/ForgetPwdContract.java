/*
 * Defines the callbacks the forgot-password presenter uses to report a sent code, a verified code
 * with its user id, and a finished reset.
 */
package com.alnenex.lichi.ui.forget;

import com.alnenex.lichi.base.IM;
import com.alnenex.lichi.base.IP;
import com.alnenex.lichi.base.IV;

public interface ForgetPwdContract {
    interface V extends IV {
        //发送验证码成功
        void sendVercode();
        //验证码验证成功
        void vefiryCodeSuccess(String userId);
        //重置成功
        void resetSuccess();
    }

    interface M extends IM {
    }

    interface P extends IP {

    }
}
