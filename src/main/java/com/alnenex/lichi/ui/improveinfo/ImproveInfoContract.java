/*
 * Groups the model, presenter and view interfaces; only the view adds a member, the improveSuccess
 * callback.
 */
package com.alnenex.lichi.ui.improveinfo;

import com.alnenex.lichi.base.IM;
import com.alnenex.lichi.base.IP;
import com.alnenex.lichi.base.IV;

public interface ImproveInfoContract {

    interface M extends IM {

    }

    interface P extends IP {


    }

    interface V extends IV {
        void improveSuccess();
    }
}
