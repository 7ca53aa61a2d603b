/*
 * Exposes the platform screen's TabLayout and ViewPager2, both found by id and fixed by the
 * constructor. With no variables there are no setters, and inflate builds the binding from
 * fragment_platform_page.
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

/** The binding of layout fragment_platform_page. */
public abstract class FragmentPlatformPageBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  protected FragmentPlatformPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * root may be null when attachToRoot is false. The result is the binding made for this layout.
   */
  public static FragmentPlatformPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_platform_page, root, attachToRoot);
  }
}
