/*
 * Exposes the tab host of fragment_tab_home as a final field set once by the constructor. The
 * layout has no variables, so there are no setters.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

/** The binding of layout fragment_tab_home. */
public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  public final StableFragmentTabHost tabhost;

  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabhost = tabhost;
  }
}
