/*
 * Typed references to the home layout's page container and its three tab labels, each set once by
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the home screen: the page container and the three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContainer;
    @NonNull
    public final TextView tvHomeEssay;
    @NonNull
    public final TextView tvHomeNote;
    @NonNull
    public final TextView tvHomeNovel;

    /**
     * Tabs arrive in alphabetical order: essay, note, novel. That is the reverse of HomeActivity's
     * novel, note, essay. All three are TextView, so a wrong order compiles silently.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flHomeContainer, TextView tvHomeEssay, TextView tvHomeNote,
        TextView tvHomeNovel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.tvHomeEssay = tvHomeEssay;
        this.tvHomeNote = tvHomeNote;
        this.tvHomeNovel = tvHomeNovel;
    }
}
