package com.zalrerex.comon_ui;

/**
 * Data binding variable ids of this module, as its mapper's InnerBrLookup names them. 0 is the id
 * that stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int data = 2;

  public static final int lottery = 3;

  public static final int resultItem = 4;
}
