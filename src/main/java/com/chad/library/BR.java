/*
 * Integer identifiers for bindable properties, numbered upward from zero.
 */
package com.chad.library;

public class BR {
    public static final int _all = 0;

    public static final int vieModel = 1;

    public static final int viewModel = 2;

    public static final int viewModel2 = 3;
}
