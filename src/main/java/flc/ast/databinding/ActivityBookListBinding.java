/*
 * Typed references to the book-list layout's four views, each set once by the constructor.
 * BookListActivity uses them for back, add, the title and the list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the book-list screen.
 */
public abstract class ActivityBookListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBookListAdd;
    @NonNull
    public final ImageView ivBookListBack;
    @NonNull
    public final StkRecycleView rvBookList;
    @NonNull
    public final TextView tvBookListTitle;

    /**
     * Parameters follow alphabetical field order, add before back. Both are ImageView, so swapping
     * them compiles but swaps the buttons.
     */
    public ActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBookListAdd, ImageView ivBookListBack, StkRecycleView rvBookList,
        TextView tvBookListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookListAdd = ivBookListAdd;
        this.ivBookListBack = ivBookListBack;
        this.rvBookList = rvBookList;
        this.tvBookListTitle = tvBookListTitle;
    }
}
