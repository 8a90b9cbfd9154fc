/*
 * Fixed integer ids for data-binding variable names, from 0 to 14. Names take alphabetical order
 * with _all first, so a new name shifts every id after it.
 */
package com.ralretia.vn;

/**
 * Ids of the data-binding variables of all layouts, numbered in alphabetical order after _all.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickItem = 1;

  public static final int flagRes = 2;

  public static final int image = 3;

  public static final int isChecked = 4;

  public static final int isDefault = 5;

  public static final int lang = 6;

  public static final int onButtonBackPress = 7;

  public static final int onButtonGotItPress = 8;

  public static final int onButtonNextPress = 9;

  public static final int onButtonSkipPress = 10;

  public static final int onCheckPress = 11;

  public static final int showAD = 12;

  public static final int text = 13;

  public static final int viewModel = 14;
}
