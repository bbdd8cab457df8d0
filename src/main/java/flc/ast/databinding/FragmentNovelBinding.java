/*
 * Base binding for the novel page, holding six view references that a subclass supplies once at
 * construction. The constructor passes the component, root and local field count up to
 * ViewDataBinding and then stores each view unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of the novel page: the kind title and page markers, the add button, the
 * banner of kinds and the ad container.
 */
public abstract class FragmentNovelBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout container;
    /**
     * customKindView and hotKindView are typed as plain View, so callers get only View methods
     * without a cast.
     */
    @NonNull
    public final View customKindView;
    @NonNull
    public final View hotKindView;
    @NonNull
    public final StkLinearLayout llNovelAddKind;
    @NonNull
    public final TextView tvKindTitle;

    public FragmentNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, FrameLayout container, View customKindView, View hotKindView,
        StkLinearLayout llNovelAddKind, TextView tvKindTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.container = container;
        this.customKindView = customKindView;
        this.hotKindView = hotKindView;
        this.llNovelAddKind = llNovelAddKind;
        this.tvKindTitle = tvKindTitle;
    }
}
