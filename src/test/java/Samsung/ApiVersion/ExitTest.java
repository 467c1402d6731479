/*
 * Tests the Exit page, which is main-menu item 3: No returns to the main menu, and Yes ends the
 * MIDlet.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** The Exit page. Yes ends the MIDlet, so it runs last of all. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ExitTest extends MidletTest {

    @Test
    public void exitNoGoesBackToTheMainMenu() throws Exception {
        open(3);
        // endsWith allows other text, such as a title, to be drawn before the question.
        assertTrue(drawn().text().endsWith("Do you want to exit the application?"));
        press("No");
        assertEquals(midlet.LST_MAIN1, current());
    }

    /**
     * With NAME_ASCENDING, exitYes sorts after exitNo, so it runs second and no test in the class
     * runs after it.
     */
    @Test
    public void exitYesEndsTheMidlet() throws Exception {
        open(3);
        screen.commandAction(command("Yes"), current());
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
