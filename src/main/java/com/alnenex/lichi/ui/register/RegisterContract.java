/*
 * Groups the register screen's model, view and presenter types; the view gets the sendVercode and
 * verifyCodeSuccess callbacks.
 */
package com.alnenex.lichi.ui.register;

import com.alnenex.lichi.base.IM;
import com.alnenex.lichi.base.IP;
import com.alnenex.lichi.base.IV;

public interface RegisterContract{
    public interface M extends IM {

    }
    public interface V extends IV {

        void sendVercode();

        void verifyCodeSuccess();
    }
    public interface P extends IP{

    }
}
