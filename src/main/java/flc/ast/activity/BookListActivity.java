/*
 * Shows the books of the kind named by kindName and sends taps onward. Each time the screen
 * resumes, the books are read again from stored preferences. The add button passes kindName to
 * AddBookActivity. A tapped row passes its Book and kindName to EditBookActivity. Both hand-offs
 * go through static fields, so each field must be set before startActivity, as done here.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import bean.Book;
import bean.NovelKindBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.BookAdapter;
import flc.ast.databinding.ActivityBookListBinding;

import java.util.ArrayList;
import java.util.List;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.utils.SPUtil;

import reflect.GenericTypeToken;

/**
 * Lists the books of one novel kind. Callers set the static kindName before starting it.
 */
public class BookListActivity extends BaseAc<ActivityBookListBinding> {
    /**
     * Static, so it outlives this screen and keeps the last value any caller set.
     */
    public static String kindName = "";
    private BookAdapter bookAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_book_list;
    }

    @Override
    public void initView() {
        // Back closes the screen directly; only the add button goes through onClickCallback.
        mDataBinding.ivBookListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivBookListAdd.setOnClickListener(this);
        mDataBinding.rvBookList.setLayoutManager(new LinearLayoutManager(mContext));
        bookAdapter = new BookAdapter();
        mDataBinding.rvBookList.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvBookListTitle.setText(kindName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so books added or edited elsewhere show on return.
        List<Book> books = new ArrayList<>();
        // A null result leaves books empty, and the list then shows no rows.
        List<NovelKindBean> kindList = SPUtil.getObject(mContext, new GenericTypeToken<List<NovelKindBean>>() {
        }.getType());
        if (kindList != null) {
            for (NovelKindBean kind : kindList) {
                // Kinds are matched by name, not by position. If two kinds share a name, their
                // books show together in stored order. A kind whose bookList is null adds nothing.
                if (kind.name.equals(kindName) && kind.bookList != null) {
                    books.addAll(kind.bookList);
                }
            }
        }
        bookAdapter.setList(books);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBookListAdd) {
            AddBookActivity.kindName = kindName;
            startActivity(new Intent(this, AddBookActivity.class));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position is the row's index in the list set by the last onResume.
        EditBookActivity.bookBean = bookAdapter.getItem(position);
        EditBookActivity.kindName = kindName;
        startActivity(new Intent(this, EditBookActivity.class));
    }
}
