/*
 * Drives the essay page of HomeActivity under Robolectric: it opens the page from the home tab
 * row, checks the category tabs and the list for the selected category, and sets a word count
 * through a dialog. It then starts EssayCreateActivity with a keyword, checks the generated text,
 * and copies that text to the clipboard. The writer reads its input from the static fields keyword
 * and textNum. The second test checks those fields after the launch, and the third sets them
 * directly before building the activity. Each test builds its own activities and idles the main
 * looper after clicks whose effects are posted.
 */
package flc.ast;

import static flc.ast.TestSupport.text;
import static flc.ast.TestSupport.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.EssayCreateActivity;
import flc.ast.fragment.TabFragment;
import qcxx.ksmhb.shtro.R;

/** The essay page, a category page, writing and copying an essay. */
@RunWith(RobolectricTestRunner.class)
public class EssayTest {

    /**
     * Builds HomeActivity through its whole lifecycle and taps the essay tab. Idling the main
     * looper afterwards runs any work the click posted, so callers see the tabs and the list
     * already filled in.
     */
    private static HomeActivity essayPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeEssay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void categoriesBecomeTabsAndEachPageListsItsEssays() {
        HomeActivity home = essayPage();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Three categories are expected. Each tab's label is read from the tvTabText view inside
        // its custom view, not from the tab's own text.
        assertEquals(3, tabs.getTabCount());
        assertEquals("写人", text(tabs.getTabAt(0).getCustomView(), R.id.tvTabText));
        assertEquals("叙事", text(tabs.getTabAt(2).getCustomView(), R.id.tvTabText));
        // At start the first tab is the selected one, and it is marked by its ivTabSel image being
        // visible.
        assertEquals(View.VISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.ivTabSel).getVisibility());

        // getChildCount counts the row views attached to the RecyclerView, so 2 means the first
        // category's page shows exactly two essays.
        RecyclerView essays = home.findViewById(R.id.rvTabList);
        assertEquals(2, essays.getChildCount());
        assertEquals("我的妈妈", text(essays.getChildAt(0), R.id.tvEssayItemTitle));
        // The category pages belong to the essay page, not to the activity beside its own pages.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("2").getChildFragmentManager().getFragments().get(0) instanceof TabFragment);

        // Selecting tab 2 and idling moves the marker: tab 0's image turns INVISIBLE rather than
        // GONE, so the tab keeps its size, and tab 2's turns VISIBLE.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.ivTabSel).getVisibility());
        assertEquals(View.VISIBLE, tabs.getTabAt(2).getCustomView().findViewById(R.id.ivTabSel).getVisibility());
    }

    /**
     * The word count is chosen with a seek bar in a dialog and confirmed into the page's label.
     * The start button refuses an empty keyword.
     */
    @Test
    public void wordCountDialogSetsTheCountAndTheKeywordOpensTheWriter() {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity home = essayPage();
        // Tapping the count row opens a dialog, fetched as the latest dialog Robolectric recorded.
        home.findViewById(R.id.llEssayTextNum).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        SeekBar seekBar = dialog.findViewById(R.id.sbDialogSelTextNum);
        // setProgress does not end a touch, so the listener's onStopTrackingTouch is called by
        // hand. The expected toast pairs progress 90 with the count 100 followed by the text unit
        // string.
        seekBar.setProgress(90);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertTrue(ShadowToast.showedCustomToast("100" + context.getString(R.string.text), android.R.id.message));
        // The right-hand dialog button copies the chosen count into the page's tvEssayTextNum
        // label.
        dialog.findViewById(R.id.tvDialogSelTextNumRight).performClick();
        assertEquals("100", text(home.getWindow().getDecorView(), R.id.tvEssayTextNum));

        // With the keyword field still empty, the start button only shows the input prompt and
        // starts no activity, so no intent is queued.
        home.findViewById(R.id.ivEssayStartCreate).performClick();
        assertTrue(toasted(context, R.string.please_input_essay_key_text));
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        ((EditText) home.findViewById(R.id.etEssayKey)).setText("春天");
        // Once a keyword is typed, the same tap opens EssayCreateActivity. The keyword and the
        // count of 100 chosen earlier are left in its static fields.
        home.findViewById(R.id.ivEssayStartCreate).performClick();
        assertEquals(EssayCreateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("春天", EssayCreateActivity.keyword);
        assertEquals(100, EssayCreateActivity.textNum);
    }

    /**
     * The writer fills its labels from the static inputs, produces text of the requested length
     * containing the keyword, and copies it on request.
     */
    @Test
    public void writerShowsAnEssayOfTheAskedLengthAboutTheKeywordAndCopiesIt() {
        Context context = RuntimeEnvironment.getApplication();
        // setup() runs the activity lifecycle, so the static inputs must be in place before the
        // build for the screen to use them.
        EssayCreateActivity.keyword = "春天";
        EssayCreateActivity.textNum = 150;
        EssayCreateActivity activity = Robolectric.buildActivity(EssayCreateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Each label joins its resource string and the value with one space, for example the
        // text_num string, a space, and 150.
        assertEquals(context.getString(R.string.key_text) + " 春天", text(root, R.id.tvEssayCreateKeyText));
        assertEquals(context.getString(R.string.text_num) + " 150", text(root, R.id.tvEssayCreateTextNum));
        String essay = text(root, R.id.tvEssayCreateText);
        // The generated essay must be exactly textNum characters long, 150 here, and must contain
        // the keyword somewhere.
        assertEquals(150, essay.length());
        assertTrue(essay.contains("春天"));

        // Copy puts the whole essay on the clipboard as the first item of the primary clip and
        // then shows the copy_suc toast.
        activity.findViewById(R.id.tvEssayCreateCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(essay, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(toasted(context, R.string.copy_suc));
    }
}
