/*
 * Carries no child views or variables; DialogEtLayoutBindingImpl passes 0 observed fields through
 * this constructor to ViewDataBinding.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout dialog_et_layout. */
public abstract class DialogEtLayoutBinding extends ViewDataBinding {
  protected DialogEtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
