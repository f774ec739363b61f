/*
 * Stand-in for CircleDialog (com.mylhyl.circledialog), which no registry serves: only the members
 * this app calls.
 */
package com.mylhyl.circledialog.params;

/** The dialog's message: colour, size in sp, and height in px (0: as tall as the text). */
public class TextParams {
    public String text;
    public int textColor = 0xFF333333;
    public int textSize = 16;
    public int height;
}
