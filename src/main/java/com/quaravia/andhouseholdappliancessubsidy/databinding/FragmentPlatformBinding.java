/*
 * Exposes the platform list's ad container and RecyclerView, both found by id and fixed by the
 * constructor. inflate builds it from fragment_platform. With no variables, there are no setters.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaravia.andhouseholdappliancessubsidy.R;

/** The binding of layout fragment_platform. */
public abstract class FragmentPlatformBinding extends ViewDataBinding {
  public final FrameLayout adContainer;
  public final RecyclerView recyclerView;

  protected FragmentPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * root may be null when attachToRoot is false. The result is the binding made for this layout.
   */
  public static FragmentPlatformBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_platform, root, attachToRoot);
  }
}
