/*
 * Holds typed references to the views of the activity_cal layout, whose root is a
 * ConstraintLayout. Both inflate overloads expand that layout and hand its root to bind. bind
 * resolves the ten child views by id in a fixed order, then either builds the holder or throws,
 * naming the first id it could not find. Once built, the holder's fields never change, so it stays
 * tied to that one view tree.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evraria.module_main.R;

public final class ActivityCalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its concrete
   * ConstraintLayout type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button bt;

  @NonNull
  public final LinearLayout btLl;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView img;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView output;

  @NonNull
  public final RecyclerView rvInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout tlTab;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument
   * except rootView.
   */
  private ActivityCalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button bt, @NonNull LinearLayout btLl, @NonNull ConstraintLayout header,
      @NonNull ImageView img, @NonNull NestedScrollView nsv, @NonNull TextView output,
      @NonNull RecyclerView rvInput, @NonNull TextView title, @NonNull TabLayout tlTab) {
    this.rootView = rootView;
    this.back = back;
    this.bt = bt;
    this.btLl = btLl;
    this.header = header;
    this.img = img;
    this.nsv = nsv;
    this.output = output;
    this.rvInput = rvInput;
    this.title = title;
    this.tlTab = tlTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching there would make it return parent.
    // parent, when given, only supplies layout params for the root. Attaching is done by hand
    // below, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_cal, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, since addView
    // is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was
    // missing. Reaching the constructor call means all ten were found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt;
      Button bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.bt_ll;
      LinearLayout btLl = ViewBindings.findChildViewById(rootView, id);
      if (btLl == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.output;
      TextView output = ViewBindings.findChildViewById(rootView, id);
      if (output == null) {
        break missingId;
      }

      id = R.id.rv_input;
      RecyclerView rvInput = ViewBindings.findChildViewById(rootView, id);
      if (rvInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      return new ActivityCalBinding((ConstraintLayout) rootView, back, bt, btLl, header, img, nsv,
          output, rvInput, title, tlTab);
    }
    // If back is found but bt is not, id still holds R.id.bt, and getResourceName gives its
    // package:id/bt name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
