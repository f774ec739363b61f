/*
 * Stand-in for BackgroundLibrary (com.noober.background), which no registry serves: only the members
 * this app calls.
 */
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

public class DrawableCreator {

    /** Builds a solid rounded rectangle, wrapped in a ripple of the given colour when enabled. */
    public static class Builder {
        private float cornersRadius;
        private int solidColor;
        private boolean ripple;
        private int rippleColor;

        public Builder setCornersRadius(int cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setRipple(boolean ripple, int rippleColor) {
            this.ripple = ripple;
            this.rippleColor = rippleColor;
            return this;
        }

        /**
         * Only corner radius, solid colour and ripple are applied here, while the library's
         * builder also supports strokes, gradients and state-dependent colours.
         */
        public Drawable build() {
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(cornersRadius);
            shape.setColor(solidColor);
            if (!ripple) {
                return shape;
            }
            GradientDrawable mask = new GradientDrawable();
            mask.setCornerRadius(cornersRadius);
            mask.setColor(0xFFFFFFFF);
            return new RippleDrawable(ColorStateList.valueOf(rippleColor), shape, mask);
        }
    }
}
