/*
 * Declares the VIP screen binding: a price RecyclerView and two TextViews found by id, plus the
 * page and view model that a subclass stores through the setters. The getters return the last
 * stored values, or null before any set. inflate builds it from fragment_vip.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaravia.andhouseholdappliancessubsidy.R;
import com.quaravia.andhouseholdappliancessubsidy.module.mine.vip.VipFragment;
import com.quaravia.andhouseholdappliancessubsidy.module.mine.vip.VipViewModel;

/** The binding of layout fragment_vip. */
public abstract class FragmentVipBinding extends ViewDataBinding {
  public final RecyclerView rvPrice;
  public final TextView tvPriceService;
  public final TextView tvPayProtocol;

  protected VipFragment mPage;
  protected VipViewModel mViewModel;

  /**
   * All three views are fixed at construction. Only the page and view model change afterwards.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPrice, TextView tvPriceService, TextView tvPayProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrice = rvPrice;
    this.tvPriceService = tvPriceService;
    this.tvPayProtocol = tvPayProtocol;
  }

  public abstract void setPage(VipFragment page);

  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(VipViewModel viewModel);

  public VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null when attachToRoot is false. The result is the binding made for this layout.
   */
  public static FragmentVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_vip, root, attachToRoot);
  }
}
