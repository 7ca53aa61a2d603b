/*
 * Base of the item_banner binding. It exposes the layout's RecyclerView and holds a BannerBean
 * that the subclass's setItem stores and getItem returns.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaravia.andhouseholdappliancessubsidy.R;
import com.quaravia.andhouseholdappliancessubsidy.data.bean.BannerBean;

/** The binding of layout item_banner. */
public abstract class ItemBannerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected BannerBean mItem;

  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(BannerBean item);

  public BannerBean getItem() {
    return mItem;
  }

  /**
   * Inflates item_banner through DataBindingUtil, which returns the binding class registered for
   * that layout. When attachToRoot is false, root only supplies layout params and the new view is
   * not added to it.
   */
  public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_banner, root, attachToRoot);
  }
}
