/*
 * Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: the type that the
 * binding classes of com.evraria.module_main implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
