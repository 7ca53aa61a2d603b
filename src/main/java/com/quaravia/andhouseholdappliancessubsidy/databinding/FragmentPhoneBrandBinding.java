/*
 * Holds the brand list's RecyclerView, found by id, together with the page and view model that a
 * subclass stores through the two setters. The getters return whatever was last stored, or null
 * before any set.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhoneBrandFragment;
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneBrandViewModel;

/** The binding of layout fragment_phone_brand. */
public abstract class FragmentPhoneBrandBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected PhoneBrandFragment mPage;
  protected PhoneBrandViewModel mViewModel;

  /**
   * The RecyclerView is fixed at construction. Only the page and view model change afterwards.
   */
  protected FragmentPhoneBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(PhoneBrandFragment page);

  public PhoneBrandFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PhoneBrandViewModel viewModel);

  public PhoneBrandViewModel getViewModel() {
    return mViewModel;
  }
}
