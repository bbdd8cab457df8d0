/*
 * Binds the edit-book layout to ActivityEditBookBinding: viewIdMap gives six view ids slots 1 to
 * 6, ViewDataBinding.mapBindings returns the views with the root StkLinearLayout in slot 0, and
 * the constructor hands them to the superclass. dirtyFlags is the sole state; with no variables to
 * apply, executeBindings just clears it.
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

public class ActivityEditBookBindingImpl extends ActivityEditBookBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivEditBookBack, 1);
        viewIdMap.put(R.id.tvEditBookSave, 2);
        viewIdMap.put(R.id.ivEditBookImg, 3);
        viewIdMap.put(R.id.tvEditBookFileName, 4);
        viewIdMap.put(R.id.etEditBookName, 5);
        viewIdMap.put(R.id.tvEditBookKind, 6);
    }

    public ActivityEditBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ActivityEditBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvEditBookKind sits in slot 6 yet becomes the fifth argument, kindText, because
        // arguments follow the superclass's parameters.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[5],
                (android.widget.ImageView) bindings[1],
                (stark.common.basic.view.RoundImageView) bindings[3],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests the first pass, replacing the -1 above.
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
