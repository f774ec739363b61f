/*
 * Stand-in for FlowView (com.liyi.flow), which no registry serves: only the members this app calls.
 */
package com.liyi.flow.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/** Gives a FlowView its items: how many, and the view of each. */
public abstract class BaseFlowAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    /** A new view for the item at position, bound to it. */
    public abstract View getView(ViewGroup parent, int position);

    /** Each FlowView showing this adapter rebuilds its items. */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
