/*
 * Stand-in for CircleDialog (com.mylhyl.circledialog), which no registry serves: only the members
 * this app calls.
 */
package com.mylhyl.circledialog.params;

import android.view.View;

/** One button: its text and tap listener, colour, size in sp, and height in px (0: wrap). */
public class ButtonParams {
    public String text;
    public View.OnClickListener listener;
    public int textColor = 0xFF007AFF;
    public int textSize = 16;
    public int height;
}
