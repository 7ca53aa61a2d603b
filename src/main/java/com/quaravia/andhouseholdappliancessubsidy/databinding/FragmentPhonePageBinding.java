/*
 * Declares the phone form binding: a radio group with two buttons found by id, plus the page and
 * view model that a subclass stores. inflate builds it from fragment_phone_page. The getters
 * return the last stored values, or null before any set.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaravia.andhouseholdappliancessubsidy.R;
import com.quaravia.andhouseholdappliancessubsidy.module.phone.PhonePageFragment;
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneViewModel;

/** The binding of layout fragment_phone_page. */
public abstract class FragmentPhonePageBinding extends ViewDataBinding {
  /**
   * The group and both buttons have ids but no expressions, so they are plain final fields set
   * once by the constructor.
   */
  public final RadioGroup radioGroup;
  public final RadioButton rb0;
  public final RadioButton rb1;

  protected PhonePageFragment mPage;
  protected PhoneViewModel mViewModel;

  protected FragmentPhonePageBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup, RadioButton rb0, RadioButton rb1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rb0 = rb0;
    this.rb1 = rb1;
  }

  public abstract void setPage(PhonePageFragment page);

  public PhonePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PhoneViewModel viewModel);

  public PhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null when attachToRoot is false. The result is the binding made for this layout.
   */
  public static FragmentPhonePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_phone_page, root, attachToRoot);
  }
}
