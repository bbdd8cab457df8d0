/*
 * Renders Book items in a list: the constructor registers a StkSingleSpanProvider built with 135
 * and then BookItemProvider, whose convert fills an item_book row with the book's cover, name,
 * description and size.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import bean.Book;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 书籍适配器
 */
public class BookAdapter extends StkProviderMultiAdapter<Book> {
    public BookAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(135));
        addItemProvider(new BookItemProvider());
    }


    /**
     * Draws each Book under view type 1 using the item_book layout.
     */
    public class BookItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_book;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // Any item routed here that is not a Book throws ClassCastException.
            Book bean = (Book) data;
            // Glide loads coverPath asynchronously, so the cover may appear after the texts below
            // are set.
            Glide.with(getContext()).load(bean.coverPath).into((ImageView) helper.getView(R.id.ivBookItemImg));
            helper.setText(R.id.tvBookItemName, bean.name);
            helper.setText(R.id.tvBookItemDesc, bean.desc);
            helper.setText(R.id.tvBookItemSize, bean.size);
        }
    }
}
