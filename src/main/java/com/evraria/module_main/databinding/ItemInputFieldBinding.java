/*
 * Binds the item_input_field layout, a LinearLayout root holding an EditText and a TextView, to
 * typed fields. Both inflate overloads go through bind, which looks up each child by id and fails
 * with the name of the first missing one.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Binding for item_input_field: one input row, a label and its field.
 */
public final class ItemInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etField;

  @NonNull
  public final TextView tvInputType;

  private ItemInputFieldBinding(@NonNull LinearLayout rootView, @NonNull EditText etField,
      @NonNull TextView tvInputType) {
    this.rootView = rootView;
    this.etField = etField;
    this.tvInputType = tvInputType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, then adds the view
    // itself when asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each missing view breaks out of the block with id left on the absent one; e.g. with et_field
    // found and tv_input_type absent, id ends as R.id.tv_input_type.
    missingId: {
      id = R.id.et_field;
      EditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.tv_input_type;
      TextView tvInputType = ViewBindings.findChildViewById(rootView, id);
      if (tvInputType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemInputFieldBinding((LinearLayout) rootView, etField, tvInputType);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
