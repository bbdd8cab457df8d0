/*
 * Wires the add-book layout into ActivityAddBookBinding: the static viewIdMap tells
 * ViewDataBinding.mapBindings which slot each view id fills, the constructor casts those slots
 * into the superclass fields, and dirtyFlags records whether a binding pass is pending.
 * setVariable keeps nothing and executeBindings only clears the flag, so a pass changes no view.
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

public class ActivityAddBookBindingImpl extends ActivityAddBookBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAddBookBack, 1);
        viewIdMap.put(R.id.tvAddBookSave, 2);
        viewIdMap.put(R.id.ivAddBookImg, 3);
        viewIdMap.put(R.id.tvAddBookFileName, 4);
        viewIdMap.put(R.id.etAddBookName, 5);
    }

    public ActivityAddBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityAddBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[5],
                (android.widget.ImageView) bindings[1], (stark.common.basic.view.RoundImageView) bindings[3],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]);
        // This -1 lasts only until invalidateAll below sets the flag to 0x1.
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
            // Writing the flag under the lock keeps hasPendingBindings consistent across threads;
            // requestRebind runs after the lock is released.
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
