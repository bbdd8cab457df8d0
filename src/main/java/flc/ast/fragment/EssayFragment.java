/*
 * Lets the user pick a target text count and a keyword and start essay creation, and shows remote
 * child tags as a tab bar over a set of TabFragment pages. initView wires the clicks and builds
 * the count dialog once, then initData requests the tag list, and onClickCallback handles the
 * page's and the dialog's clicks by view id. A successful response fills tabTitles and fragments
 * together, so index i in each belongs to the same tag, and the pager adapter reads both lists.
 * The chosen count and keyword reach EssayCreateActivity through its static fields, which are set
 * just before it starts.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.EssayCreateActivity;
import flc.ast.databinding.FragmentEssayBinding;

import java.util.ArrayList;
import java.util.List;

import qcxx.ksmhb.shtro.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkChildResourceBean;

import callback.ResultCallback;

public class EssayFragment extends BaseNoModelFragment<FragmentEssayBinding> {

    /**
     * Parallel to fragments: position i here is the title of the page at position i there, and
     * both lists are filled only in setTabData.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Built once in selTextNumDialog and then shown and dismissed repeatedly, so the seek bar
     * keeps its last position between openings.
     */
    private Dialog mySelTextNumDialog;
    /**
     * Read when the dialog's confirm view is clicked, and its progress plus 10 becomes the
     * displayed count.
     */
    private SeekBar sbDialogSelTextNum;

    private void getClassData() {
        // Tabs are built only when the call succeeds and returns at least one item, and only while
        // this page is still in its activity (a recreated page asks again). On failure or an empty
        // list the tab bar and pager stay empty, and no message is shown.
        StkApi.getChildTagResourceList(null, "https://content.example/resource/getChildTagList/6pGAp9ilI77", StkApi.createParamMap(0, 8), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // The cast is unchecked; when data is null the size check below skips building
                // tabs.
                List<StkChildResourceBean> tabBeanData = (List<StkChildResourceBean>) data;
                if (success && isAdded()) {
                    if (tabBeanData != null && tabBeanData.size() > 0) {
                        setTabData(tabBeanData);
                    }
                }
            }
        });
    }

    /**
     * Inflates one tab's custom view and labels it with the title at the same position, so it must
     * only be called for positions tabTitles already holds.
     */
    private View getTabView(int position) {

        View tab = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView = tab.findViewById(R.id.tvTabText);
        textView.setText(tabTitles.get(position));
        return tab;
    }

    private void gotoEssayCreate(){
        // Relies on the count label holding a plain decimal integer, which the dialog's confirm
        // branch always writes.
        int textNum = Integer.parseInt(mDataBinding.tvEssayTextNum.getText().toString());
        String etKey = mDataBinding.etEssayKey.getText().toString();
        // An empty keyword shows a prompt and stops here, so no activity starts and the static
        // fields below keep their previous values.
        if (TextUtils.isEmpty(etKey)) {
            ToastUtils.showShort(R.string.please_input_essay_key_text);
            return;
        }
        // The values travel through static fields, so they must be assigned before startActivity
        // for the new screen to read them.
        EssayCreateActivity.textNum=textNum;
        EssayCreateActivity.keyword=etKey;
        startActivity(EssayCreateActivity.class);
    }

    /**
     * Returns the smaller of the two values, e.g. isHave(1200, 1000) gives 1000 and isHave(300,
     * 1000) gives 300.
     */
    private int isHave(int textNum, int maxTextNum) {
        if (textNum < maxTextNum) {
            return textNum;
        }
        return maxTextNum;
    }

    private void selTextNumDialog() {
        // Centered dialog 90% of the screen width, e.g. 972 px on a 1080 px wide display, shifted
        // 80 px from the center through lp.y.
        mySelTextNumDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_text_num, null);
        mySelTextNumDialog.setContentView(inflate);
        // Back or an outside touch closes it without changing the label, the same as the close
        // icon.
        mySelTextNumDialog.setCancelable(true);
        Window window = mySelTextNumDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        lp.y = 80;
        window.setAttributes(lp);

        ImageView ivDialogSelTextNumClose = inflate.findViewById(R.id.ivDialogSelTextNumClose);
        TextView tvDialogSelTextNumRight = inflate.findViewById(R.id.tvDialogSelTextNumRight);
        sbDialogSelTextNum = inflate.findViewById(R.id.sbDialogSelTextNum);

        // Both views use the fragment as their listener, so their clicks reach the same id switch
        // as the page's own views.
        ivDialogSelTextNumClose.setOnClickListener(this);
        tvDialogSelTextNumRight.setOnClickListener(this);

        sbDialogSelTextNum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only a preview on release: the toast shows progress plus 10, e.g. progress 40
                // shows 50, while the label changes only when the confirm view is clicked.
                ToastUtils.showShort((seekBar.getProgress()+10)+getString(R.string.text));
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_essay;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container);
        mDataBinding.llEssayTextNum.setOnClickListener(this);
        mDataBinding.ivEssayStartCreate.setOnClickListener(this);
        // The dialog is created here, before any click can reach onClickCallback, which uses
        // mySelTextNumDialog and sbDialogSelTextNum.
        selTextNumDialog();
    }

    @Override
    public void initData() {
        // Starts the asynchronous tag request, and the tabs appear later from its callback.
        getClassData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDialogSelTextNumClose:
                // Closing discards the seek bar choice, and the label keeps its old count.
                mySelTextNumDialog.dismiss();
                break;
            case R.id.tvDialogSelTextNumRight:
                mySelTextNumDialog.dismiss();
                // Applies the choice: the label becomes progress plus 10, e.g. 0 becomes "10",
                // which gotoEssayCreate later parses back.
                mDataBinding.tvEssayTextNum.setText((sbDialogSelTextNum.getProgress() + 10)+"");
                break;
            case R.id.llEssayTextNum:
                mySelTextNumDialog.show();
                break;
            case R.id.ivEssayStartCreate:
                gotoEssayCreate();
                break;
        }
    }

    private void setTabData(List<StkChildResourceBean> tabBean) {
        // Fills both lists in one pass so each title and its TabFragment share an index, and each
        // page gets its tag's hash id.
        for (StkChildResourceBean bean : tabBean) {
            tabTitles.add(bean.getName());
            fragments.add(TabFragment.newInstance(bean.getHashid()));
        }

        for (String title : tabTitles) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(title));
        }

        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        // Links the tab bar to the pager so that selecting either one moves the other; the linked
        // tabs take their titles from the adapter, which reads tabTitles.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        // Custom views are attached after linking, by position, so tab i shows title i.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // The caller only gets here with at least one tag, so tab 0 exists; it is already selected
        // when the listener below is attached and gets no onTabSelected, so it is styled as
        // selected by hand.
        View tabView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView textView = tabView.findViewById(R.id.tvTabText);
        textView.setTextColor(Color.parseColor("#222222"));
        textView.setTextSize(18);
        View ivTab = tabView.findViewById(R.id.ivTabSel);
        ivTab.setVisibility(View.VISIBLE);

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected look: dark text at 18 sp with the marker visible.
                View tabView = tab.getCustomView();
                TextView textView = tabView.findViewById(R.id.tvTabText);
                textView.setTextColor(Color.parseColor("#222222"));
                textView.setTextSize(18);
                View ivTab = tabView.findViewById(R.id.ivTabSel);
                ivTab.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                TextView textView = tabView.findViewById(R.id.tvTabText);
                // Unselected look: the same color with partial transparency at 16 sp; the marker
                // becomes INVISIBLE rather than GONE, so its layout slot stays.
                textView.setTextColor(Color.parseColor("#50222222"));
                textView.setTextSize(16);
                View ivTab = tabView.findViewById(R.id.ivTabSel);
                ivTab.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Reads the outer fragment's lists directly, so the page count and titles always follow
     * fragments and tabTitles.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns zero until setTabData runs, so the pager shows no pages before the tags
            // arrive.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in setTabData rather than building a new one.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }


}
