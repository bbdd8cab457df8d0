/*
 * Renders NoteBean items: the constructor adds a StkSingleSpanProvider built with 4 * 35, then
 * NoteItemProvider, which fills an item_note row with the note's cover, title, content and
 * createTime.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import bean.NoteBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 笔记适配器
 */
public class NoteAdapter extends StkProviderMultiAdapter<NoteBean> {
    public NoteAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(4 * 35));
        addItemProvider(new NoteItemProvider());
    }


    public class NoteItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_note;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast assumes only NoteBean items reach this provider.
            NoteBean item = (NoteBean) data;
            // Glide starts an asynchronous load of coverPath, so the picture can land after the
            // three texts are set.
            Glide.with(getContext()).load(item.coverPath).into((ImageView) helper.getView(R.id.ivNoteItemImg));
            helper.setText(R.id.tvNoteItemTitle, item.title);
            helper.setText(R.id.tvNoteItemContent, item.content);
            // createTime is shown exactly as the bean holds it; nothing here formats a date.
            helper.setText(R.id.tvNoteItemDate, item.createTime);
        }
    }
}
