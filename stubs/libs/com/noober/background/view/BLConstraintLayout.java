/*
 * Stand-in for BackgroundLibrary (com.noober.background), which no registry serves: only the members
 * this app calls.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A plain ConstraintLayout: this app's layouts give it no background attributes. */
public class BLConstraintLayout extends ConstraintLayout {

    public BLConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Any bl_ attributes in attrs are ignored here; the library builds the view's background from
     * them.
     */
    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
