/*
 * Groups the view, model and presenter interfaces of the bind screen; only the view adds methods,
 * the two callbacks for code sent and bind done.
 */
package com.alnenex.lichi.ui.bind;

import com.alnenex.lichi.base.IM;
import com.alnenex.lichi.base.IP;
import com.alnenex.lichi.base.IV;

public interface BindMobileContract {

    interface V extends IV {

        void sendVercode();

        void bindSuccess();
    }

    interface M extends IM {

    }

    interface P extends IP {

    }
}
