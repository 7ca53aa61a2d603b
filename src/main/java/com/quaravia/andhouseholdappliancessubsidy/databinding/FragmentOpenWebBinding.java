/*
 * Exposes the web screen's WebView as a public field and keeps the bound page in mPage. inflate
 * builds the binding from fragment_open_web, and the subclass supplies setPage.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaravia.andhouseholdappliancessubsidy.R;
import com.quaravia.andhouseholdappliancessubsidy.module.web.OpenWebFragment;

/** The binding of layout fragment_open_web. */
public abstract class FragmentOpenWebBinding extends ViewDataBinding {
  /**
   * Found by id in the layout and handed in by the subclass constructor, so it stays fixed for the
   * binding's life.
   */
  public final WebView webView;

  protected OpenWebFragment mPage;

  protected FragmentOpenWebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setPage(OpenWebFragment page);

  public OpenWebFragment getPage() {
    return mPage;
  }

  /**
   * root may be null when attachToRoot is false. The result is the binding made for this layout.
   */
  public static FragmentOpenWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_open_web, root, attachToRoot);
  }
}
