/*
 * Renders NovelKindBean items as cover tiles: the constructor adds a StkSingleSpanProvider built
 * with 4 * 20, then NovelItemProvider, which writes the bean's name and takes its cover either
 * from a drawable resource or from coverPath, chosen by isDefault.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import bean.NovelKindBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 小说适配器
 */
public class NovelAdapter extends StkProviderMultiAdapter<NovelKindBean> {
    public NovelAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(4 * 20));
        addItemProvider(new NovelItemProvider());
    }


    /**
     * Binds the same NovelKindBean type that KindAdapter shows as plain name rows, here with
     * item_novel under view type 1.
     */
    public class NovelItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_novel;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            NovelKindBean bean = (NovelKindBean) data;
            helper.setText(R.id.tvNovelItemTitle, bean.name);
            // Default entries show the drawable at resId. Other entries load coverPath through Glide into
            // the same ImageView.
            if (bean.isDefault) {
                // resId must name a drawable for every default entry, since it goes straight to
                // setImageResource.
                helper.setImageResource(R.id.ivNovelItemCover, bean.resId);
            } else {
                Glide.with(getContext()).load(bean.coverPath).into((ImageView) helper.getView(R.id.ivNovelItemCover));
            }
        }
    }
}
