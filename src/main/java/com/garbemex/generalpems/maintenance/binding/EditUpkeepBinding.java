/*
 * Declares the binding for the upkeep-explanation edit screen: public handles for the explanation
 * input, the back button, the number label and the save button, with no bound variables.
 * EditUpkeepBindingImpl finds the views and passes them in; because the layout binds no
 * expressions, all view content has to be set from outside.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.widget.TitleBarWrap;

public  abstract class EditUpkeepBinding extends ViewDataBinding {
  @NonNull
  public final EditText editExplain;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textSave;

  protected EditUpkeepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editExplain, ImageView imageBack, TitleBarWrap layoutAboutTitleBar,
      TextView textNumber, TextView textSave, TextView textTitleBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editExplain = editExplain;
    this.imageBack = imageBack;
    this.textNumber = textNumber;
    this.textSave = textSave;
  }
}
