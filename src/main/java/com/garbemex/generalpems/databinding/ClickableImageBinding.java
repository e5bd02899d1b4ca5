/*
 * Holds the image view of a clickable-image layout and the click listener that a subclass applies
 * to that view when its bindings run; the subclass supplies setClickListener.
 */
package com.garbemex.generalpems.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableImageBinding extends ViewDataBinding {
  public final ImageView imageView;

  protected View.OnClickListener mClickListener;

  protected ClickableImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
