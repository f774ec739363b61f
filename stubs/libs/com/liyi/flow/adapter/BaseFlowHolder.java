/*
 * Stand-in for FlowView (com.liyi.flow), which no registry serves: only the members this app calls.
 */
package com.liyi.flow.adapter;

import android.view.View;
import android.widget.TextView;

/** The view of one FlowView item. */
public class BaseFlowHolder {

    private final View itemView;

    public BaseFlowHolder(View itemView) {
        this.itemView = itemView;
    }

    public TextView getTextView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
