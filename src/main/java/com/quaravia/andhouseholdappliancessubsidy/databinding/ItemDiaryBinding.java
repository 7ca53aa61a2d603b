/*
 * Base of the item_diary binding. It exposes the delete TextView and holds the Diary entry and the
 * click listener that the subclass's setters store and the getters return.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary;
import listener.OnItemClickListener;

/** The binding of layout item_diary. */
public abstract class ItemDiaryBinding extends ViewDataBinding {
  /**
   * The subclass passes this in from binding slot 4 and hands it, with its click callback, to the
   * click binder.
   */
  public final TextView tvDeleteDiary;

  protected Diary mItem;
  protected OnItemClickListener<Diary> mOnItemClickListener;

  protected ItemDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDeleteDiary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteDiary = tvDeleteDiary;
  }

  public abstract void setItem(Diary item);

  public Diary getItem() {
    return mItem;
  }

  public abstract void setOnItemClickListener(OnItemClickListener<Diary> onItemClickListener);

  public OnItemClickListener<Diary> getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
