/*
 * Base of the item_dialog binding, holding the DialogBean that the subclass's setItem stores and
 * getItem returns; the layout exposes no named views.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.quaravia.andhouseholdappliancessubsidy.data.bean.DialogBean;

/** The binding of layout item_dialog. */
public abstract class ItemDialogBinding extends ViewDataBinding {
  protected DialogBean mItem;

  protected ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(DialogBean item);

  public DialogBean getItem() {
    return mItem;
  }
}
