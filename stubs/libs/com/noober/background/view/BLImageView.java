/*
 * Stand-in for BackgroundLibrary (com.noober.background), which no registry serves: only the members
 * this app calls.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A plain AppCompatImageView: this app's layouts give it no background attributes. */
public class BLImageView extends AppCompatImageView {

    public BLImageView(Context context) {
        super(context);
    }

    /**
     * Any bl_ attributes in attrs are ignored here; the library builds the view's background from
     * them.
     */
    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
