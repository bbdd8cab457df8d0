/*
 * Wires the add-note layout, a StkNestedScrollView root with twenty mapped views including a
 * RichEditor and a StkRecycleView, into ActivityAddNoteBinding. The static viewIdMap sets each
 * view's slot for ViewDataBinding.mapBindings, the constructor casts the slots into the superclass
 * fields, and dirtyFlags, guarded by this object's lock, marks a pending pass. No variables are
 * stored and executeBindings only resets the flag, so binding never updates a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityAddNoteBindingImpl extends ActivityAddNoteBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivAddNoteBack, 1);
        viewIdMap.put(R.id.tvAddNoteSave, 2);
        viewIdMap.put(R.id.ivAddNoteImg, 3);
        viewIdMap.put(R.id.etAddNoteTitle, 4);
        viewIdMap.put(R.id.richEditor, 5);
        viewIdMap.put(R.id.ivAddNoteSelPicture, 6);
        viewIdMap.put(R.id.ivAddNoteSelVideo, 7);
        viewIdMap.put(R.id.ivAddNoteEditText, 8);
        viewIdMap.put(R.id.ivAddNoteDelete, 9);
        viewIdMap.put(R.id.llAddNoteTextControl, 10);
        viewIdMap.put(R.id.llView, 11);
        viewIdMap.put(R.id.tvEditTextCancel, 12);
        viewIdMap.put(R.id.tvEditTextRight, 13);
        viewIdMap.put(R.id.ivEditTextB, 14);
        viewIdMap.put(R.id.ivEditTextI, 15);
        viewIdMap.put(R.id.ivEditTextU, 16);
        viewIdMap.put(R.id.ivEditTextAline1, 17);
        viewIdMap.put(R.id.ivEditTextAline2, 18);
        viewIdMap.put(R.id.ivEditTextAline3, 19);
        viewIdMap.put(R.id.rvEditTextList, 20);
    }

    public ActivityAddNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: slot 0 for the root, 1 to 20 for the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }

    private ActivityAddNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not numeric order: 4, 1, 9, 8, 3, 6, 7, 17
        // to 19, 14 to 16, 10, 11, 5, 20, 2, 12, 13. Putting a slot in the wrong place either
        // throws ClassCastException, as swapping 5 and 20 would, or quietly wires the wrong view
        // when both are ImageViews.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[4],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[8],
                (stark.common.basic.view.RoundImageView) bindings[3],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[16],
                (stark.common.basic.view.container.StkRelativeLayout) bindings[10],
                (stark.common.basic.view.container.StkLinearLayout) bindings[11],
                (jp.wasabeef.richeditor.RichEditor) bindings[5],
                (stark.common.basic.view.container.StkRecycleView) bindings[20],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[13]);
        // Overwritten at once by invalidateAll, which leaves 0x1.
        this.dirtyFlags = -1;
        ((StkNestedScrollView) bindings[0]).setTag(null);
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
        // Every variable id is reported as set while value is discarded.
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
