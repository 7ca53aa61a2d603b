/*
 * Abstract base with no views or variables; its constructor only forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout dialog_base_layout. */
public abstract class DialogBaseLayoutBinding extends ViewDataBinding {
  protected DialogBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
