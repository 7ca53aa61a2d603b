/*
 * Abstract base with no views or variables, plus a static inflate for empty_list_layout.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaravia.andhouseholdappliancessubsidy.R;

/** The binding of layout empty_list_layout. */
public abstract class EmptyListLayoutBinding extends ViewDataBinding {
  protected EmptyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * DataBindingUtil picks the binding class for this layout id from the registered mappers;
   * attachToRoot decides whether the view is added to root.
   */
  public static EmptyListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.empty_list_layout, root, attachToRoot);
  }
}
