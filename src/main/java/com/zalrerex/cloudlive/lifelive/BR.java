package com.zalrerex.cloudlive.lifelive;

/**
 * Data binding variable ids of this module, as its mapper's InnerBrLookup names them. 0 is the id
 * that stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Ids must match the mapper's lookup; the adapters skip ids of 0 or less, so _all cannot serve
   * as an item variable.
   */
  public static final int chatInfo = 1;

  public static final int clickHandler = 2;

  public static final int count = 3;

  public static final int data = 4;

  public static final int emoticon = 5;

  public static final int feature = 6;

  public static final int goods = 7;

  public static final int handler = 8;

  public static final int info = 9;

  public static final int item = 10;

  public static final int lastChatEntity = 11;

  public static final int lottery = 12;

  public static final int postion = 13;

  public static final int resultItem = 14;

  public static final int url = 15;

  public static final int viewmodel = 16;
}
