/*
 * Tests the tips path: main-menu item 0 opens the category list, Next on a category opens a
 * TextCanvas2 over that category's tips, and Back returns to the list. Expected tips come from the
 * resource files through MidletTest.lines. Helper and the viewer's bounds are also tested alone,
 * including a category index past the end of the list.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** The category list and the tip viewer, with the tip files and Helper. */
public class TipsTest extends MidletTest {

    /**
     * Category titles in list order; their count also gives the expected number of icons and the
     * last index, 5.
     */
    static final String[] CATEGORIES = { "2011 F1 Rules", "Grand Prix Circuit", "Speed Secrets",
            "Driving Protocol & Penalties", "Top 10 Racing Drivers", "Racing Info" };

    @Test
    public void startListsTheSixCategoriesAndPrevGoesBack() throws Exception {
        open(0);
        assertTrue(current() instanceof SidTopicLST);
        Drawn list = drawn();
        assertTrue(list.text(), list.strings.contains("Select Tips Category"));
        assertTrue(list.text(), list.strings.containsAll(Arrays.asList(CATEGORIES)));
        assertEquals(CATEGORIES.length, list.images);
        // Nine Downs on six items stop at index 5, because keyPressed never passes items.length-1.
        key(Canvas.DOWN, 9);
        assertEquals(5, midlet.LST_PACK.getSelectedIndex());
        press("Prev");
        assertEquals(midlet.LST_MAIN1, current());
    }

    @Test
    public void nextOnACategoryShowsItsOwnTips() throws Exception {
        open(0);
        key(Canvas.DOWN, 2);
        press("Next");
        assertTrue(current() instanceof TextCanvas2);
        String shown = drawn().text();
        // Because wrap's lines join back into the tip exactly, the joined drawing starts with the
        // title followed by the whole first tip.
        assertTrue(shown, shown.startsWith("Speed Secrets" + lines("Speed Secrets.txt").get(0)));
        // The counter 1/4 means the file gives four tips and the viewer opens on the first.
        assertTrue(shown, shown.endsWith("1/4"));
        key(Canvas.RIGHT, 1);
        assertTrue(drawn().text().contains(lines("Speed Secrets.txt").get(1)));
        press("Back");
        assertEquals(midlet.LST_PACK, current());

        // From the highlight left at 2, three Downs reach index 5, the last category.
        key(Canvas.DOWN, 3);
        press("Next");
        // questionList, the MIDlet's Vector for the chosen category, must equal the file's
        // non-blank lines.
        assertEquals(lines("Racing Info.txt"), midlet.questionList);
        assertTrue(drawn().text().startsWith("Racing Info"));
    }

    @Test
    public void helperAddsEachLineThatHoldsText() {
        Vector tips = new Vector();
        // The resource mixes blank lines with text, and the non-ASCII letter in the expected
        // result checks the UTF-8 decoding.
        new Helper().builder("tips with blank lines.txt", tips);
        assertEquals(Arrays.asList("Räikkönen first", "second"), tips);
    }

    @Test
    public void viewerStopsAtBothEnds() throws Exception {
        TextCanvas2 viewer = new TextCanvas2(midlet, new Vector(Arrays.asList("one", "two")), 0, "Two");
        // Left at position 0 is ignored, and the second Right is ignored at the last index, 1.
        viewer.keyPressed(viewer.getKeyCode(Canvas.LEFT));
        assertEquals(0, viewer.position);
        viewer.keyPressed(viewer.getKeyCode(Canvas.RIGHT));
        viewer.keyPressed(viewer.getKeyCode(Canvas.RIGHT));
        assertEquals(1, viewer.position);
    }

    @Test
    public void anIndexOutsideTheListOpensTheViewerOnNoTips() throws Exception {
        open(0);
        // The index is set directly to one past the last category, since the keys cannot reach it.
        midlet.LST_PACK.selectedIndex = CATEGORIES.length;
        midlet.INIT_QUES_LST();
        settle();
        TextCanvas2 viewer = (TextCanvas2) current();
        assertTrue(midlet.questionList.isEmpty());
        // Only the title is drawn, or nothing when Title is null, so no tip and no counter appear.
        assertEquals(midlet.Title == null ? Arrays.asList() : Arrays.asList(midlet.Title), drawn().strings);
        viewer.keyPressed(viewer.getKeyCode(Canvas.RIGHT));
        // With no tips, Right leaves position at 0.
        assertEquals(0, viewer.position);
    }
}
