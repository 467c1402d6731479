/*
 * Tests that start from the main menu, which MidletTest restores before each test. They check the
 * drawn titles and icons, highlight movement, Prev, a pause and resume, and urlCall. Tests that
 * wait on other threads poll with waitFor instead of settle.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

/** Launch, Prev on the main menu, pause and resume, and urlCall. */
public class MainMenuTest extends MidletTest {

    @Test
    public void launchShowsTheMainMenuWithItsIconsAndTheHighlightMoves() throws Exception {
        Drawn menu = drawn();
        assertEquals(Arrays.asList("Racing (Formula1)", "Start", "Info", "Terms", "Exit"), menu.strings);
        // Four images for four items: every main-menu row has an icon.
        assertEquals(4, menu.images);
        key(Canvas.DOWN, 2);
        key(Canvas.UP, 1);
        // From 0, two Downs reach 2 and one Up returns to 1.
        assertEquals(1, midlet.LST_MAIN1.getSelectedIndex());
    }

    @Test
    public void prevOnTheMainMenuReplaysTheSplash() throws Exception {
        // The command is sent from its own thread, so this thread can poll for the splash while
        // the command is handled.
        new Thread(() -> screen.commandAction(command("Prev"), current())).start();
        waitFor(() -> current() instanceof SplashScreen);
        assertEquals(Arrays.asList("Racing (Formula1)"), drawn().strings);
        // The splash then hands back to the main menu by itself after its wait.
        waitFor(() -> current() == midlet.LST_MAIN1);
    }

    @Test
    public void resumeKeepsTheScreenTheUserWasOn() throws Exception {
        open(1);
        Displayable info = current();
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        MIDletBridge.getMIDletAccess(midlet).startApp();
        // settle lets any setCurrent that startApp queued run before the comparison.
        settle();
        assertSame(info, current());
    }

    @Test
    public void urlCallHandsTheAddressToTheDevice() throws Exception {
        Vector<String> told = new Vector<>();
        // The listener records the text of every message the emulator reports, and the test passes
        // once one of them contains the URL.
        Message.addListener((level, title, text, thrown) -> told.add(text));
        midlet.urlCall("http://localhost/tips");
        waitFor(() -> told.toString().contains("http://localhost/tips"));
    }
}
