/*
 * Base of the item_coupon binding, holding the CouponBean that the subclass's setItem stores and
 * getItem returns; no view of the layout is exposed.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean;

/** The binding of layout item_coupon. */
public abstract class ItemCouponBinding extends ViewDataBinding {
  protected CouponBean mItem;

  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(CouponBean item);

  public CouponBean getItem() {
    return mItem;
  }
}
