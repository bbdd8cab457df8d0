package flc.ast;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import flc.ast.fragment.EssayFragment;
import flc.ast.fragment.NoteFragment;
import flc.ast.fragment.NovelFragment;
import qcxx.ksmhb.shtro.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static List<Class<?>> visiblePages(HomeActivity activity) {
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.flHomeContainer && fragment.isVisible()) {
                pages.add(fragment.getClass());
            }
        }
        return pages;
    }

    @Test
    public void startShowsNovelPageAndEachTabShowsItsPage() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(List.of(NovelFragment.class), visiblePages(activity));

        activity.findViewById(R.id.tvHomeNote).performClick();
        assertEquals(List.of(NoteFragment.class), visiblePages(activity));

        activity.findViewById(R.id.tvHomeEssay).performClick();
        assertEquals(List.of(EssayFragment.class), visiblePages(activity));

        activity.findViewById(R.id.tvHomeNovel).performClick();
        assertEquals(List.of(NovelFragment.class), visiblePages(activity));
    }
}
