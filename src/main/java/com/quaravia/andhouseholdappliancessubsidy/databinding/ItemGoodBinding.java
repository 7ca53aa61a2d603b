/*
 * Base of the item_good binding, holding the GoodInfoWrap that the subclass's setItem stores and
 * getItem returns; the layout exposes no named views.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.data.bean.GoodInfoWrap;

/** The binding of layout item_good. */
public abstract class ItemGoodBinding extends ViewDataBinding {
  protected GoodInfoWrap mItem;

  protected ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(GoodInfoWrap item);

  public GoodInfoWrap getItem() {
    return mItem;
  }
}
