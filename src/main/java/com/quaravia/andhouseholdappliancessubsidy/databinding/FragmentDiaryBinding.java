/*
 * Abstract base of the diary page binding. It exposes the RecyclerView as a public final for the
 * page to configure, and stores the page and view model that the subclass's setters assign.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quaravia.andhouseholdappliancessubsidy.module.plan.DiaryFragment;
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.DiaryViewModel;

/** The binding of layout fragment_diary. */
public abstract class FragmentDiaryBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * The subclass's click callback calls addDiary on this field at click time.
   */
  protected DiaryFragment mPage;
  protected DiaryViewModel mViewModel;

  protected FragmentDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(DiaryFragment page);

  public DiaryFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(DiaryViewModel viewModel);

  public DiaryViewModel getViewModel() {
    return mViewModel;
  }
}
