/*
 * Fills the note page binding from its inflated layout. mapBindings sizes an array of 4, puts the
 * root at 0 and the three mapped views at the indices in viewIdMap, and the private constructor
 * casts them into the superclass fields. No variables or observable fields are bound, so
 * executeBindings only clears dirtyFlags, which invalidateAll sets to 1 before requesting a
 * rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.view.container.StkLinearLayout;

public class FragmentNoteBindingImpl extends FragmentNoteBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivNoteAdd, 1);
        viewIdMap.put(R.id.tvNoteHint, 2);
        viewIdMap.put(R.id.rvNoteList, 3);
    }

    public FragmentNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so rvNoteList comes from slot
        // 3 and tvNoteHint from slot 2, not in map order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (stark.common.basic.view.container.StkRecycleView) bindings[3],
                (android.widget.TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
