/*
 * Stand-in for CircleDialog (com.mylhyl.circledialog), which no registry serves: only the members
 * this app calls.
 */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public interface ConfigText {
    void onConfig(TextParams params);
}
