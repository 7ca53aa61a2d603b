/*
 * Declares the price result binding: three TextViews found by id (ivBack, tvPrice and tvTime),
 * plus the page and view model that a subclass stores through the setters. inflate builds it from
 * fragment_phone_price. The getters return the last stored values, or null before any set.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaravia.andhouseholdappliancessubsidy.R;
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhonePriceFragment;
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhonePriceViewModel;

/** The binding of layout fragment_phone_price. */
public abstract class FragmentPhonePriceBinding extends ViewDataBinding {
  public final TextView ivBack;
  public final TextView tvPrice;
  public final TextView tvTime;

  protected PhonePriceFragment mPage;
  protected PhonePriceViewModel mViewModel;

  /**
   * All three views are fixed at construction and exposed directly. Only the page and view model
   * change afterwards.
   */
  protected FragmentPhonePriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  public abstract void setPage(PhonePriceFragment page);

  public PhonePriceFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PhonePriceViewModel viewModel);

  public PhonePriceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null when attachToRoot is false. The result is the binding made for this layout.
   */
  public static FragmentPhonePriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_phone_price, root, attachToRoot);
  }
}
