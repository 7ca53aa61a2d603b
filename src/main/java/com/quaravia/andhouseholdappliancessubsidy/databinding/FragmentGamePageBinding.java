/*
 * No views or variables are exposed; the constructor passes the component, root and observed-field
 * count straight to ViewDataBinding.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_game_page. */
public abstract class FragmentGamePageBinding extends ViewDataBinding {
  protected FragmentGamePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
