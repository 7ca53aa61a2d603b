/*
 * Abstract base of the home page binding. It exposes the banner, tab layout and view pager as
 * public finals for the page to fill. It also keeps the page and view model fields that the
 * subclass setters assign, and offers a static inflate.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.quaravia.andhouseholdappliancessubsidy.R;
import com.quaravia.andhouseholdappliancessubsidy.module.home.HomePageFragment;
import com.quaravia.andhouseholdappliancessubsidy.module.home.vm.HomePageViewModel;
import com.youth.banner.Banner;

/** The binding of layout fragment_home_page. */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  public final Banner banner;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  protected HomePageFragment mPage;
  protected HomePageViewModel mViewModel;

  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(HomePageFragment page);

  public HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(HomePageViewModel viewModel);

  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_home_page through DataBindingUtil, which picks the binding class from the
   * registered mappers. With attachToRoot true the view is added to root; otherwise root only
   * supplies layout parameters.
   */
  public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, root, attachToRoot);
  }
}
