/*
 * Holds typed references to the views of one item_basaex_c1_question_element layout under a
 * LinearLayout root. These are a LinearLayout named llXuanze, four radio buttons A to D, and two
 * text views, tvMessage and tvTips. bind resolves all seven by id and throws for the first missing
 * one; inflate feeds it a freshly inflated root.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ItemBasaexC1QuestionElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llXuanze;

  @NonNull
  public final RadioButton rbRadioBtnA;

  @NonNull
  public final RadioButton rbRadioBtnB;

  @NonNull
  public final RadioButton rbRadioBtnC;

  @NonNull
  public final RadioButton rbRadioBtnD;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTips;

  private ItemBasaexC1QuestionElementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llXuanze, @NonNull RadioButton rbRadioBtnA,
      @NonNull RadioButton rbRadioBtnB, @NonNull RadioButton rbRadioBtnC,
      @NonNull RadioButton rbRadioBtnD, @NonNull TextView tvMessage, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llXuanze = llXuanze;
    this.rbRadioBtnA = rbRadioBtnA;
    this.rbRadioBtnB = rbRadioBtnB;
    this.rbRadioBtnC = rbRadioBtnC;
    this.rbRadioBtnD = rbRadioBtnD;
    this.tvMessage = tvMessage;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasaexC1QuestionElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a container as parent with attachToParent false lets the root take that container's
   * layout params without being added. Passing true also adds it here through addView, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ItemBasaexC1QuestionElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basaex_c1_question_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasaexC1QuestionElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each search and never after a success, so at any break it names the
    // view that was not found.
    missingId: {
      id = R.id.ll_xuanze;
      LinearLayout llXuanze = ViewBindings.findChildViewById(rootView, id);
      if (llXuanze == null) {
        break missingId;
      }

      // rb_radioBtnA through rb_radioBtnD are checked in letter order between ll_xuanze and the
      // two text views, so a missing C is reported before a missing tv_message.
      id = R.id.rb_radioBtnA;
      RadioButton rbRadioBtnA = ViewBindings.findChildViewById(rootView, id);
      if (rbRadioBtnA == null) {
        break missingId;
      }

      id = R.id.rb_radioBtnB;
      RadioButton rbRadioBtnB = ViewBindings.findChildViewById(rootView, id);
      if (rbRadioBtnB == null) {
        break missingId;
      }

      id = R.id.rb_radioBtnC;
      RadioButton rbRadioBtnC = ViewBindings.findChildViewById(rootView, id);
      if (rbRadioBtnC == null) {
        break missingId;
      }

      id = R.id.rb_radioBtnD;
      RadioButton rbRadioBtnD = ViewBindings.findChildViewById(rootView, id);
      if (rbRadioBtnD == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout,
      // even though all seven children were found by this point.
      return new ItemBasaexC1QuestionElementBinding((LinearLayout) rootView, llXuanze, rbRadioBtnA,
          rbRadioBtnB, rbRadioBtnC, rbRadioBtnD, tvMessage, tvTips);
    }
    // For a root lacking only tv_tips, six lookups succeed, id ends as R.id.tv_tips, and the
    // thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
