/*
 * Holds the model list's RecyclerView, found by id, together with the page and view model that a
 * subclass stores through the two setters. The getters return whatever was last stored, or null
 * before any set.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhoneModelFragment;
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneModelViewModel;

/** The binding of layout fragment_phone_model. */
public abstract class FragmentPhoneModelBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected PhoneModelFragment mPage;
  protected PhoneModelViewModel mViewModel;

  /**
   * The RecyclerView is fixed at construction. Only the page and view model change afterwards.
   */
  protected FragmentPhoneModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(PhoneModelFragment page);

  public PhoneModelFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PhoneModelViewModel viewModel);

  public PhoneModelViewModel getViewModel() {
    return mViewModel;
  }
}
