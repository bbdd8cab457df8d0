/*
 * Shows novel kinds on a two-page banner, with page 0 holding the default kinds and page 1 the
 * user's custom ones. Each onResume reads the stored kind list, splits it by the isDefault flag,
 * and rebuilds the banner. When nothing is stored it first saves eight default kinds so later
 * reads find them. The static isAdd flag records whether page 1 was the last page selected and is
 * used to return there after the rebuild.
 */
package flc.ast.fragment;

import android.view.View;

import bean.NovelBannerData;
import bean.NovelKindBean;

import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.activity.AddNovelKindActivity;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.databinding.FragmentNovelBinding;

import java.util.ArrayList;
import java.util.List;

import qcxx.ksmhb.shtro.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;

import reflect.GenericTypeToken;

public class NovelFragment extends BaseNoModelFragment<FragmentNovelBinding> {

    /**
     * Set by the banner's page listener (true on page 1, false on page 0) and read at the end of
     * onResume; being static, it outlives this fragment instance.
     */
    public static boolean isAdd;

    @Override
    public int onCreate() {
        return R.layout.fragment_novel;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container);
        mDataBinding.llNovelAddKind.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.llNovelAddKind) {
            // On return, onResume reads storage again, so any kind stored in the meantime appears
            // on its page.
            startActivity(AddNovelKindActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        List<NovelKindBean> defKindList = new ArrayList<>();
        List<NovelKindBean> customKindList = new ArrayList<>();

        // One stored list holds both default and custom kinds, and isDefault decides which page
        // each one goes to.
        List<NovelKindBean> novelKindBeans = SPUtil.getObject(mContext, new GenericTypeToken<List<NovelKindBean>>() {
        }.getType());
        if (novelKindBeans != null && novelKindBeans.size() > 0) {
            for (NovelKindBean bean : novelKindBeans) {
                if (bean.isDefault) {
                    defKindList.add(bean);
                } else {
                    customKindList.add(bean);
                }
            }
        } else {
            // First run or an emptied store: eight default kinds, each with an empty sub-list, are
            // saved and shown, and the custom page stays empty.
            List<NovelKindBean> beanList = new ArrayList<>();
            beanList.add(new NovelKindBean(getString(R.string.novel_def_name1), true, "", R.drawable.xiandai6, new ArrayList<>()));
            beanList.add(new NovelKindBean(getString(R.string.novel_def_name2), true, "", R.drawable.dushi6, new ArrayList<>()));
            beanList.add(new NovelKindBean(getString(R.string.novel_def_name3), true, "", R.drawable.xuanhuan6, new ArrayList<>()));
            beanList.add(new NovelKindBean(getString(R.string.novel_def_name4), true, "", R.drawable.wuxia6, new ArrayList<>()));
            beanList.add(new NovelKindBean(getString(R.string.novel_def_name5), true, "", R.drawable.jingsong6, new ArrayList<>()));
            beanList.add(new NovelKindBean(getString(R.string.novel_def_name6), true, "", R.drawable.yanqing6, new ArrayList<>()));
            beanList.add(new NovelKindBean(getString(R.string.novel_def_name7), true, "", R.drawable.gufeng6, new ArrayList<>()));
            beanList.add(new NovelKindBean(getString(R.string.novel_def_name8), true, "", R.drawable.chuanyue6, new ArrayList<>()));
            // Saved with the same type token used for reading, so the next onResume takes the
            // branch above instead of seeding again.
            SPUtil.putObject(mContext, beanList, new GenericTypeToken<List<NovelKindBean>>() {
            }.getType());
            defKindList.addAll(beanList);
        }

        List<NovelBannerData> bannerDataList = new ArrayList<>();
        // The order matters: index 0 is the default page and index 1 the custom page, matching
        // onPageSelected and setCurrentItem(1).
        bannerDataList.add(new NovelBannerData(defKindList));
        bannerDataList.add(new NovelBannerData(customKindList));
        setBannerData(bannerDataList);
        // Returns to the custom page after the rebuild when it was the page selected last.
        if (isAdd) {
            mDataBinding.banner.setCurrentItem(1);
        }
    }

    private void setBannerData(List<NovelBannerData> novelBannerData) {
        MyBannerAdapter bannerAdapter = new MyBannerAdapter(novelBannerData, mContext);
        // Looping is off (the false argument and isAutoLoop(false)), so banner positions equal the
        // list indexes 0 and 1.
        mDataBinding.banner.setAdapter(bannerAdapter, false);
        mDataBinding.banner.setBannerGalleryEffect(0, 0);
        mDataBinding.banner.isAutoLoop(false);
        mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switches the section below the banner and its title to match the page, and
                // records the choice in isAdd.
                if (position == 0) {
                    mDataBinding.hotKindView.setVisibility(View.VISIBLE);
                    mDataBinding.customKindView.setVisibility(View.GONE);
                    mDataBinding.tvKindTitle.setText(R.string.hot_kind);
                    isAdd = false;
                } else {
                    mDataBinding.hotKindView.setVisibility(View.GONE);
                    mDataBinding.customKindView.setVisibility(View.VISIBLE);
                    mDataBinding.tvKindTitle.setText(R.string.custom_kind);
                    isAdd = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
