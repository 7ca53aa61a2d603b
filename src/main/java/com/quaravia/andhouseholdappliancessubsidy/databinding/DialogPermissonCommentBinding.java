/*
 * Exposes no views or variables; construction only hands the component, root and observed-field
 * count up to ViewDataBinding, and the subclass passes 0.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout dialog_permisson_comment. */
public abstract class DialogPermissonCommentBinding extends ViewDataBinding {
  protected DialogPermissonCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
