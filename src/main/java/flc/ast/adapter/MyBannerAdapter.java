/*
 * Fills the banner with pages of novel kinds. onCreateHolder builds a bare four-column grid for a
 * page, and onBindView fills it with a new NovelAdapter holding that page's kindList. Tapping a
 * kind stores its name in BookListActivity.kindName. It then starts that screen from the context
 * given at construction.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.NovelBannerData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.activity.BookListActivity;

import java.util.List;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The novel banner: each page is a grid of kinds, and a tap on a kind opens its book list.
 */
public class MyBannerAdapter extends BannerAdapter<NovelBannerData, MyBannerAdapter.PageHolder> {
    private final Context context;

    public MyBannerAdapter(List<NovelBannerData> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public PageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built in code, with no layout file. PageHolder keeps this view as its itemView, which
        // onBindView casts back to RecyclerView.
        StkRecycleView recyclerView = new StkRecycleView(parent.getContext());
        // The banner's pages must fill it.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Four columns: a page of 8 kinds shows as two rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
        return new PageHolder(recyclerView);
    }

    @Override
    public void onBindView(PageHolder holder, NovelBannerData data, int position, int size) {
        // A new adapter on each bind means no list or listener carries over from the page this
        // holder showed before.
        NovelAdapter novelAdapter = new NovelAdapter();
        novelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This position is the cell's index within this page's grid, not the banner page
                // index, which the inner parameter hides.
                BookListActivity.kindName = novelAdapter.getItem(position).name;
                context.startActivity(new Intent(context, BookListActivity.class));
            }
        });
        ((RecyclerView) holder.itemView).setAdapter(novelAdapter);
        // setList replaces whatever items the adapter held, so the grid shows exactly this page's
        // kinds.
        novelAdapter.setList(data.kindList);
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
