/*
 * Base binding for a category page with one view, the list, which the constructor stores after
 * passing the component, root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of one essay category page.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvTabList;

    public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StkRecycleView rvTabList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTabList = rvTabList;
    }
}
