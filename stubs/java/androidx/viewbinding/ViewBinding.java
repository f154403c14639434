// Stand-in for androidx.databinding:viewbinding (not served): the interface generated bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A type that binds the views of a layout; getRoot returns the layout's outermost view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
