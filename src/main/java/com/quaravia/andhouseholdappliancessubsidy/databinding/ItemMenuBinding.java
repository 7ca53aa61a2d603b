/*
 * Base of the item_menu binding, holding the MenuBean that the subclass's setItem stores and
 * getItem returns; the layout exposes no named views.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.quaravia.andhouseholdappliancessubsidy.data.bean.MenuBean;

/** The binding of layout item_menu. */
public abstract class ItemMenuBinding extends ViewDataBinding {
  protected MenuBean mItem;

  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(MenuBean item);

  public MenuBean getItem() {
    return mItem;
  }
}
