/*
 * Base binding for the note page. Subclasses pass in the add image, the list and the hint text,
 * and the constructor hands the component, root and local field count to ViewDataBinding before
 * storing each view in its final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the note page.
 */
public abstract class FragmentNoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNoteAdd;
    @NonNull
    public final StkRecycleView rvNoteList;
    @NonNull
    public final TextView tvNoteHint;

    public FragmentNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivNoteAdd, StkRecycleView rvNoteList, TextView tvNoteHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoteAdd = ivNoteAdd;
        this.rvNoteList = rvNoteList;
        this.tvNoteHint = tvNoteHint;
    }
}
