/*
 * Shows the notes stored through SPUtil in a vertical list and opens AddNoteActivity either blank
 * or with a chosen note. The list is reloaded on every onResume, so notes saved or changed on that
 * screen appear on return. Both entry points pass their mode through AddNoteActivity's static
 * fields, which are set before the activity starts.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.NoteBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.AddNoteActivity;
import flc.ast.adapter.NoteAdapter;
import flc.ast.databinding.FragmentNoteBinding;

import java.util.ArrayList;
import java.util.List;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

import reflect.GenericTypeToken;

public class NoteFragment extends BaseNoModelFragment<FragmentNoteBinding> {

    /**
     * Backing list handed to the adapter; it is cleared and refilled on each reload so old entries
     * are not repeated.
     */
    private List<NoteBean> listShow = new ArrayList<>();
    private NoteAdapter noteAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_note;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        mDataBinding.ivNoteAdd.setOnClickListener(this);
        mDataBinding.rvNoteList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        noteAdapter = new NoteAdapter();
        mDataBinding.rvNoteList.setAdapter(noteAdapter);
        noteAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in initData picks up changes made while another screen was in
        // front.
        getNoteData();
    }

    private void getNoteData() {
        listShow.clear();
        List<NoteBean> noteBeans = SPUtil.getObject(mContext, new GenericTypeToken<List<NoteBean>>() {
        }.getType());
        // Null (nothing stored) and an empty list are treated alike: the list is hidden and the
        // hint gets full color, while with notes the hint is faded behind the list.
        if (noteBeans != null && noteBeans.size() > 0) {
            listShow.addAll(noteBeans);
            noteAdapter.setList(listShow);
            mDataBinding.rvNoteList.setVisibility(View.VISIBLE);
            mDataBinding.tvNoteHint.setTextColor(Color.parseColor("#20222222"));
        } else {
            mDataBinding.rvNoteList.setVisibility(View.GONE);
            mDataBinding.tvNoteHint.setTextColor(Color.parseColor("#222222"));
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivNoteAdd) {
            // New-note mode: the detail bean is cleared so nothing from an earlier opened note
            // carries over.
            AddNoteActivity.isDetails = false;
            AddNoteActivity.beanDetails = null;
            startActivity(AddNoteActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AddNoteActivity.isDetails = true;
        // The tapped position indexes the adapter's current data, which is the list set in the
        // last reload.
        AddNoteActivity.beanDetails = noteAdapter.getItem(position);
        startActivity(AddNoteActivity.class);
    }
}
