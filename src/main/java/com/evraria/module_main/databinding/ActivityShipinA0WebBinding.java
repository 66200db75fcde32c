/*
 * Holds a typed reference to wvWebview, a BrowserView from the base library, inside the
 * activity_shipin_a0_web layout under a LinearLayout root. inflate expands that layout, and bind
 * locates the view by id, throwing if it is absent.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.lib_base.webView.BrowserView;
import com.evraria.module_main.R;

public final class ActivityShipinA0WebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrowserView wvWebview;

  private ActivityShipinA0WebBinding(@NonNull LinearLayout rootView,
      @NonNull BrowserView wvWebview) {
    this.rootView = rootView;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipinA0WebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipinA0WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shipin_a0_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipinA0WebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.wv_webview;
      // The result is assigned as BrowserView, so a wv_webview view of some other class raises
      // ClassCastException here instead of returning null.
      BrowserView wvWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      return new ActivityShipinA0WebBinding((LinearLayout) rootView, wvWebview);
    }
    // Reached only through the break, so id is R.id.wv_webview and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
