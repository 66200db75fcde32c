/*
 * Stand-in for the TitleBar library (com.hjq.bar), which no registry here serves: a plain view group
 * that holds what its layout puts in it.
 */
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the library, this stub builds no title or side views.
 */
public class TitleBar extends FrameLayout {
  public TitleBar(Context context) {
    super(context);
  }

  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
