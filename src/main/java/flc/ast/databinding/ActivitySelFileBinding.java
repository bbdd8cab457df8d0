/*
 * Typed references to the file-picker layout's back button, file list and empty-state text, each
 * set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the file-picker screen.
 */
public abstract class ActivitySelFileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelFileBack;
    @NonNull
    public final StkRecycleView rvSelFileList;
    @NonNull
    public final TextView tvSelFileNoData;

    /**
     * The three parameters have three distinct types, so a mixed-up order fails to compile rather
     * than binding the wrong view.
     */
    public ActivitySelFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSelFileBack, StkRecycleView rvSelFileList, TextView tvSelFileNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelFileBack = ivSelFileBack;
        this.rvSelFileList = rvSelFileList;
        this.tvSelFileNoData = tvSelFileNoData;
    }
}
