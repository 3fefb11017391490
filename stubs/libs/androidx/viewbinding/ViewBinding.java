// Stand-in for androidx.viewbinding.ViewBinding (androidx viewbinding library, not served here).
package androidx.viewbinding;

import android.view.View;

/** A generated binding class: it holds the views of one layout. */
public interface ViewBinding {

    /** The outermost view of the bound layout. */
    View getRoot();
}
