/*
 * Holds typed references to the activity_tiku layout under a RelativeLayout root. These are a
 * FrameLayout named bannerAd01, the btnEnter button, the radioGroupThis group and four radio
 * buttons, rb5, rb10, rb15 and rb20. bind looks the seven views up one by one and builds the
 * holder only when all are present; otherwise it throws with the name of the first missing id.
 * Both inflate overloads end in bind.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityTikuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerAd01;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final RadioGroup radioGroupThis;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb15;

  @NonNull
  public final RadioButton rb20;

  @NonNull
  public final RadioButton rb5;

  private ActivityTikuBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerAd01, @NonNull Button btnEnter,
      @NonNull RadioGroup radioGroupThis, @NonNull RadioButton rb10, @NonNull RadioButton rb15,
      @NonNull RadioButton rb20, @NonNull RadioButton rb5) {
    this.rootView = rootView;
    this.bannerAd01 = bannerAd01;
    this.btnEnter = btnEnter;
    this.radioGroupThis = radioGroupThis;
    this.rb10 = rb10;
    this.rb15 = rb15;
    this.rb20 = rb20;
    this.rb5 = rb5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true, the inflater is told false, because attaching there would
    // make it return parent. The addView below adds the root instead, so bind still gets it.
    View root = inflater.inflate(R.layout.activity_tiku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, banner_ad_01 first and rb_5 last, so when several ids are absent
    // only the earliest is reported.
    missingId: {
      id = R.id.banner_ad_01;
      FrameLayout bannerAd01 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd01 == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.radioGroup_this;
      RadioGroup radioGroupThis = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupThis == null) {
        break missingId;
      }

      // With banner_ad_01, btn_enter and radioGroup_this found but rb_10 missing, the break leaves
      // id at R.id.rb_10, and rb_15, rb_20 and rb_5 are never searched.
      id = R.id.rb_10;
      RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb_15;
      RadioButton rb15 = ViewBindings.findChildViewById(rootView, id);
      if (rb15 == null) {
        break missingId;
      }

      id = R.id.rb_20;
      RadioButton rb20 = ViewBindings.findChildViewById(rootView, id);
      if (rb20 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityTikuBinding((RelativeLayout) rootView, bannerAd01, btnEnter,
          radioGroupThis, rb10, rb15, rb20, rb5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
