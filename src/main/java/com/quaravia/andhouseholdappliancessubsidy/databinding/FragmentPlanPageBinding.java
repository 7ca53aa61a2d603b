/*
 * Exposes the plan list's RecyclerView, found by id and fixed at construction. The layout has no
 * variables, so there is no setter or getter.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of layout fragment_plan_page. */
public abstract class FragmentPlanPageBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected FragmentPlanPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
