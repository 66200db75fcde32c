/*
 * Holds typed references to the activity_zhuce_c1_question layout, rooted in a RelativeLayout.
 * These are btnEnter, the nsvMain NestedScrollView, the rvList RecyclerView and tbTitleBar, a
 * TitleBar from the com.hjq.bar library. inflate expands the layout, and bind resolves the four
 * views by id, returning the holder or throwing for the first one absent.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityZhuceC1QuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvList;

  /**
   * TitleBar is a library type, so the layout's tb_titleBar view must be that class or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityZhuceC1QuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEnter, @NonNull NestedScrollView nsvMain,
      @NonNull RecyclerView rvList, @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.nsvMain = nsvMain;
    this.rvList = rvList;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuceC1QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuceC1QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, is used only for the root's layout params here; attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.activity_zhuce_c1_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuceC1QuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If nsv_main is missing, id holds R.id.nsv_main when the break runs, rv_list and tb_titleBar
    // go unchecked, and the message names nsv_main.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.nsv_main;
      NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      return new ActivityZhuceC1QuestionBinding((RelativeLayout) rootView, btnEnter, nsvMain,
          rvList, tbTitleBar);
    }
    // getResourceName turns the int id into a package:type/name string, so the error names the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
