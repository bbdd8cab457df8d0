package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: the SDK's activity bound to the screen's layout.
 */
public abstract class BaseAc<V extends ViewDataBinding> extends BaseNoModelActivity<V> {
}
