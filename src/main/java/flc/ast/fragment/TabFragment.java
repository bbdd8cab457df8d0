/*
 * Shows one category's essays in a vertical list. newInstance stores the hashid in the arguments,
 * and initView sets up the list and its EssayAdapter. initData then requests that category's child
 * resources through StkApi and hands a successful result to the adapter.
 */
package flc.ast.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.adapter.EssayAdapter;
import flc.ast.databinding.FragmentTabBinding;

import java.util.List;

import qcxx.ksmhb.shtro.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkChildResourceBean;

import callback.ResultCallback;

/**
 * One essay category: lists the essays the content server holds under its hashid.
 */
public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {
    private EssayAdapter essayAdapter;

    public static TabFragment newInstance(String hashid) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString("hashid", hashid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initView() {
        mDataBinding.rvTabList.setLayoutManager(new LinearLayoutManager(mContext));
        essayAdapter = new EssayAdapter();
        mDataBinding.rvTabList.setAdapter(essayAdapter);
    }

    @Override
    public void initData() {
        // getArguments() is only set by newInstance, so the fragment must be made through it; the
        // callback also relies on the essayAdapter created in initView.
        StkApi.getChildTagResourceList(this, getArguments().getString("hashid"), StkApi.createParamMap(0, 20), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // On failure or null data the list keeps what it had.
                if (success && data != null) {
                    essayAdapter.setList((List<StkChildResourceBean>) data);
                }
            }
        });
    }
}
