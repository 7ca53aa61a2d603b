/*
 * Abstract base of the hint dialog binding. It holds the title and the two click listeners with
 * getters here. The setters are abstract, and the subclass's versions also mark dirty bits and
 * schedule a rebind.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout dialog_hint_layout. */
public abstract class DialogHintLayoutBinding extends ViewDataBinding {
  protected String mTitle;
  protected View.OnClickListener mOnClickCancel;
  protected View.OnClickListener mOnClickConfirm;

  protected DialogHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * setVariable routes BR.title here as well.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClickCancel(View.OnClickListener onClickCancel);

  public View.OnClickListener getOnClickCancel() {
    return mOnClickCancel;
  }

  public abstract void setOnClickConfirm(View.OnClickListener onClickConfirm);

  public View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }
}
