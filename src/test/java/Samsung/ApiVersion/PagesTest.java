/*
 * Tests the two text pages, main-menu items 1 and 2, by painting them into Drawn, and tests
 * TextCanvas.wrap on its own. Terms is scrolled to its end to show that its last paragraph appears
 * and fits on the screen. The wrap checks cover the width limit, rejoining to the exact input, and
 * the single-line case.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

import org.junit.Test;

/** The Info and Terms pages, and the wrapping both rest on. */
public class PagesTest extends MidletTest {

    @Test
    public void infoShowsItsTwoParagraphsAndOkGoesBack() throws Exception {
        open(1);
        String text = drawn().text();
        // The painted text is passed as the message, so a failure shows what was drawn.
        assertTrue(text, text.contains("This application is owned and developed by Sample Apps Co."));
        assertTrue(text, text.contains("(c) Sample Apps. All rights reserved."));
        press("Ok");
        assertEquals(midlet.LST_MAIN1, current());
    }

    @Test
    public void termsScrollToTheLastParagraphAndOkGoesBack() throws Exception {
        open(2);
        TextCanvas terms = (TextCanvas) current();
        Drawn first = drawn();
        assertTrue(first.text().startsWith("This is a proprietary mobile application"));
        // The closing clause must be missing from the first screen, which shows that Terms is
        // taller than the screen and needs scrolling.
        assertTrue(first.text(), !first.text().contains("Agree to hold harmless"));
        // lines.size() Downs is always enough, since each press moves firstLine by at most one and
        // it stops once the last line is visible.
        key(Canvas.DOWN, terms.lines.size());
        Drawn last = drawn();
        assertTrue(last.text(), last.text().endsWith("your violation of these Terms and Conditions."));
        // After scrolling, the lowest and rightmost left-anchored text must stay inside the
        // canvas.
        assertTrue(last.bottom <= terms.getHeight() && last.right <= terms.getWidth());
        press("Ok");
        assertEquals(midlet.LST_MAIN1, current());
    }

    @Test
    public void wrappingKeepsEveryCharacterWithinTheWidth() {
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        // Leading spaces, ordinary words and a run of 60 w's too wide for 100 pixels exercise both
        // the break after a space and the break inside a word.
        String[] texts = { "          Do you want to exit the application?",
                "Agree to hold harmless and indemnify Sample Apps and its subsidiaries.",
                "Unbreakable-" + new String(new char[60]).replace('\0', 'w') };
        for (String text : texts) {
            Vector lines = new Vector();
            TextCanvas.wrap(text, font, 100, lines);
            StringBuilder joined = new StringBuilder();
            for (Object line : lines) {
                assertTrue(line + " is too wide", font.stringWidth((String) line) <= 100);
                joined.append(line);
            }
            // The joined lines equal the input, so wrapping loses and adds no character.
            assertEquals(text, joined.toString());
            // Each sample is wider than 100 pixels, so each must wrap.
            assertTrue(lines.size() > 1);
        }
        Vector lines = new Vector();
        // A short sentence in 1000 pixels must stay on one line.
        TextCanvas.wrap("Brake in a straight line", font, 1000, lines);
        assertEquals(1, lines.size());
    }
}
