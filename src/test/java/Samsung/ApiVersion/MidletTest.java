/*
 * Base class for the MIDlet's UI tests. startOnce boots VQuotation in the headless emulator the
 * first time any subclass runs and keeps the MIDlet and its DisplayAccess in statics that every
 * test class shares. onMainMenu then resets to the main menu before each test. Tests drive screens
 * through key, press and open, wait for the event queue with settle or poll with waitFor, and read
 * what a canvas paints by running its paint into Drawn.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts VQuotation once in MicroEmulator's Headless host (its statics allow one start a JVM) and
 * drives it as the soft keys and arrow keys do. Each test begins on the main menu.
 */
public abstract class MidletTest {

    static VQuotation    midlet;
    static DisplayAccess screen;

    @BeforeClass
    public static synchronized void startOnce() throws InterruptedException {
        // The null check and synchronized stop a later subclass from starting a second MIDlet in
        // the same JVM.
        if (midlet == null) {
            // MIDlet stores are kept in memory, and the system class loader loads the MIDlet, so
            // the cast below sees the same VQuotation class the tests use.
            Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "Samsung.ApiVersion.VQuotation" });
            midlet = (VQuotation) MIDletBridge.getCurrentMIDlet();
            screen = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
            waitFor(() -> current() == midlet.LST_MAIN1); // the splash hands on by itself
        }
    }

    @Before
    public void onMainMenu() throws InterruptedException {
        // The highlight is reset directly because earlier tests leave it moved, and open counts
        // its Downs from index 0.
        midlet.LST_MAIN1.selectedIndex = 0;
        screen.setCurrent(midlet.LST_MAIN1);
        settle();
    }

    static Displayable current() {
        return screen.getCurrent();
    }

    /** Waits until the event queue has handled all that was put on it. */
    static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // callSerially queues countDown behind every event already waiting, so its running shows
        // those events are done, and the 10 s bound fails the test instead of hanging it.
        screen.getDisplay().callSerially(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 s, and the failure message names the screen shown, which
        // tells where navigation stopped.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; current is " + current());
            }
        }
    }

    static Command command(String label) {
        // Searches only the commands on the current screen, so a test fails when that screen does
        // not offer the label.
        for (Object ui : screen.getCurrentUI().getCommandsUI()) {
            if (((CommandUI) ui).getCommand().getLabel().equals(label)) {
                return ((CommandUI) ui).getCommand();
            }
        }
        throw new AssertionError("no command " + label + " on " + current());
    }

    static void press(String label) throws InterruptedException {
        screen.commandAction(command(label), current());
        settle();
    }

    static void key(int gameAction, int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            // Key codes come from the current canvas's game-action mapping, so a Canvas must be
            // current here.
            screen.keyPressed(((Canvas) current()).getKeyCode(gameAction));
        }
        settle();
    }

    /** From the main menu: highlights the item and presses Next. */
    static void open(int menuItem) throws InterruptedException {
        key(Canvas.DOWN, menuItem);
        // Checks that the list really reached the item: open(3) needs three Downs from 0 to land
        // on index 3.
        assertEquals(menuItem, midlet.LST_MAIN1.getSelectedIndex());
        press("Next");
    }

    static List<String> lines(String resource) throws Exception {
        // Reads the resource straight from the source tree and drops blank lines, which matches
        // what Helper gives the MIDlet.
        return Files.readAllLines(Paths.get("src/main/resources", resource)).stream()
                .filter(line -> !line.trim().isEmpty()).collect(Collectors.toList());
    }

    /** What a canvas draws: its strings, its images, and how far right and down its left-anchored text reaches. */
    static class Drawn extends Graphics {
        List<String> strings = new ArrayList<>();
        int          images, right, bottom;
        Font         font;

        public void drawString(String s, int x, int y, int anchor) {
            strings.add(s);
            // Only left-anchored strings are measured, since only for them is x the left edge;
            // centred titles and bottom-anchored counters are recorded but not measured.
            if ((anchor & LEFT) != 0) {
                right = Math.max(right, x + font.stringWidth(s));
                bottom = Math.max(bottom, y + font.getHeight());
            }
        }

        public void drawImage(Image image, int x, int y, int anchor) {
            images++;
        }

        public void setFont(Font font) {
            this.font = font;
        }

        /**
         * Colours and fills are ignored, because the tests check only text and images.
         */
        public void setColor(int rgb) {
        }

        public void fillRect(int x, int y, int width, int height) {
        }

        /**
         * Joins the strings with no separator, so assertions can match text that wrap split across
         * lines.
         */
        String text() {
            return String.join("", strings);
        }
    }

    static Drawn drawn() throws Exception {
        Drawn g = new Drawn();
        // paint is protected. Invoking Canvas's own declared method through reflection runs the
        // current screen's override, directly and outside the emulator's repaint.
        java.lang.reflect.Method paint = Canvas.class.getDeclaredMethod("paint", Graphics.class);
        paint.setAccessible(true);
        paint.invoke(current(), g);
        return g;
    }
}
