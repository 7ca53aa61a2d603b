/*
 * Base of the item_plan binding, holding the PlanBean that the subclass's setItem stores and
 * getItem returns; the layout exposes no named views.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PlanBean;

/** The binding of layout item_plan. */
public abstract class ItemPlanBinding extends ViewDataBinding {
  protected PlanBean mItem;

  protected ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(PlanBean item);

  public PlanBean getItem() {
    return mItem;
  }
}
