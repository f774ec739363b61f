/*
 * View callbacks that LoginP uses after a request: login success, code sent, prompting
 * registration, and binding a WeChat account.
 */
package com.alnenex.lichi.ui.login;

import com.alnenex.lichi.base.IM;
import com.alnenex.lichi.base.IP;
import com.alnenex.lichi.base.IV;

public interface LoginContract {
    interface M extends IM {

    }

    interface P extends IP {

    }

    interface V extends IV {
        void loginSuccess();

        void sendVercode();

        void registerNow();

        void gotoBindWechat(String openid);
    }
}
