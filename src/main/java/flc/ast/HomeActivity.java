package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.EssayFragment;
import flc.ast.fragment.NoteFragment;
import flc.ast.fragment.NovelFragment;

import qcxx.ksmhb.shtro.R;

/**
 * The start screen: three tabs at the bottom, each showing its page. The novel page shows first.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final Fragment[] fragments = {new NovelFragment(), new NoteFragment(), new EssayFragment()};
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvHomeNovel, mDataBinding.tvHomeNote, mDataBinding.tvHomeEssay};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    /**
     * After a recreation the pages come back by their tags; the one that was not hidden shows again.
     */
    @Override
    public void initData() {
        int shown = 0;
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                fragments[i] = restored;
                if (!restored.isHidden()) {
                    shown = i;
                }
            }
        }
        showPage(shown);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showPage(i);
            }
        }
    }

    /**
     * Pages are added, tagged with their index, the first time their tab is tapped and hidden, not
     * removed, when another one shows.
     */
    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.flHomeContainer, fragments[i], String.valueOf(i));
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }
}
