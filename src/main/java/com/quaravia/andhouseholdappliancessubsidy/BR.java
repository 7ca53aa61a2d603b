/*
 * Holds the integer ids that every binding's setVariable switches on, and each binding returns
 * false for ids its layout does not declare. These are static final int constants, so they are
 * inlined into callers at compile time, and renumbering them needs every user recompiled.
 */
package com.quaravia.andhouseholdappliancessubsidy;

/**
 * Binding variable ids, as the data binding compiler would generate them: the same ids and names
 * as DataBinderMapperImpl.BrIds, "_all" first and the rest in alphabetical order.
 */
public class BR {
  /**
   * Id 0 stands for a change to a whole observed object, as FragmentDiaryBindingImpl.onFieldChange
   * checks.
   */
  public static final int _all = 0;
  public static final int email = 1;
  public static final int imgRs = 2;
  public static final int item = 3;
  public static final int loadMoreState = 4;
  public static final int onClickBack = 5;
  public static final int onClickCancel = 6;
  public static final int onClickClose = 7;
  public static final int onClickConfirm = 8;
  public static final int onClickGotoComment = 9;
  public static final int onClickJump = 10;
  public static final int onClickListener = 11;
  public static final int onItemClickListener = 12;
  public static final int page = 13;
  public static final int position = 14;
  public static final int title = 15;
  public static final int url = 16;
  public static final int viewModel = 17;
}
