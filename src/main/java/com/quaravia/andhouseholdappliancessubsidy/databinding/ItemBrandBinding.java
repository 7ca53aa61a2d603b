/*
 * Base of the item_brand binding, holding the PhoneBean that the subclass's setItem stores and
 * getItem returns; the layout exposes no views by name.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneBean;

/** The binding of layout item_brand. */
public abstract class ItemBrandBinding extends ViewDataBinding {
  protected PhoneBean mItem;

  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(PhoneBean item);

  public PhoneBean getItem() {
    return mItem;
  }
}
