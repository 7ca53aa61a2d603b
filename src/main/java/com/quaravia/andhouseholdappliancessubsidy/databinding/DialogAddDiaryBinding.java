/*
 * Abstract base that exposes the add-diary dialog's two TextViews and two EditTexts as public
 * finals, so callers read and wire them directly; the constructor receives them already looked up.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The binding of layout dialog_add_diary. */
public abstract class DialogAddDiaryBinding extends ViewDataBinding {
  public final TextView dialogClose;
  public final TextView dialogNotarize;
  public final EditText etName;
  public final EditText etPrice;

  /**
   * The subclass passes 0 observed fields and the four views cast from its bindings array.
   */
  protected DialogAddDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogClose, TextView dialogNotarize, EditText etName, EditText etPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.etName = etName;
    this.etPrice = etPrice;
  }
}
