/*
 * Fixed integer ids that data binding uses to refer to bindable variables.
 */
package com.alnenex.lichi;

public class BR {
  public static final int _all = 0;

  public static final int vieModel = 1;

  public static final int viewModel = 2;

  public static final int viewModel2 = 3;
}
