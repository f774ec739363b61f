/*
 * Stand-in for BackgroundLibrary (com.noober.background), which no registry serves: only the members
 * this app calls.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A plain AppCompatTextView: this app's layouts give it no background attributes. */
public class BLTextView extends AppCompatTextView {

    public BLTextView(Context context) {
        super(context);
    }

    /**
     * Any bl_ attributes in attrs are ignored here; the library builds the view's background from
     * them.
     */
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
