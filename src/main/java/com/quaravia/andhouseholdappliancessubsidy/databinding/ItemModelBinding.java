/*
 * Base of the item_model binding, whose item is a plain String that the subclass's setItem stores
 * and getItem returns.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_model. */
public abstract class ItemModelBinding extends ViewDataBinding {
  protected String mItem;

  protected ItemModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(String item);

  public String getItem() {
    return mItem;
  }
}
