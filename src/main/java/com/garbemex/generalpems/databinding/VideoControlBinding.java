/*
 * Gives typed access to the device filter bar, content frame and root layout of the video control
 * layout, and inflates that layout with the default or a given binding component.
 */
package com.garbemex.generalpems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.bar.DeviceFilterBar;

public abstract class VideoControlBinding extends ViewDataBinding {
  protected VideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceFilterBar deviceFilterBar, FrameLayout contentFrame, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceFilterBar = deviceFilterBar;
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
  }

  public final DeviceFilterBar deviceFilterBar;

  public final FrameLayout contentFrame;

  /**
   * The view that mapBindings puts in slot 0, which is the same root passed to the constructor.
   */
  public final LinearLayout rootLayout;

  public static VideoControlBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoControlBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id selects which concrete binding is built.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_controlc, root, attachToRoot, component);
  }
}
