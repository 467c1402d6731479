package Samsung.ApiVersion;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Shows paragraphs one after another, word-wrapped to the screen's width. When the text is taller
 * than the screen, Up/Down scroll it a line at a time. The commands and their listener are added
 * by the caller.
 */
public class TextCanvas extends Canvas {

    static final int MARGIN = 4;

    Font             font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    Vector           lines = new Vector();
    int              firstLine;

    /** The list is not used: the MIDlet passes null. */
    public TextCanvas(SidCanvasList list, String[] paragraphs) {
        for (int i = 0; i < paragraphs.length; i++) {
            if (i > 0) {
                lines.addElement("");
            }
            wrap(paragraphs[i], font, getWidth() - 2 * MARGIN, lines);
        }
    }

    /**
     * Adds text to lines, broken after a space where the next word would pass width, or inside a
     * word that alone is wider. Spaces are kept, so the lines joined give the text again.
     */
    static void wrap(String text, Font font, int width, Vector lines) {
        int start = 0;
        while (start < text.length()) {
            int end = start;
            int lastSpace = -1;
            while (end < text.length() && font.substringWidth(text, start, end - start + 1) <= width) {
                if (text.charAt(end) == ' ') {
                    lastSpace = end;
                }
                end++;
            }
            if (end < text.length() && text.charAt(end) != ' ' && lastSpace >= 0) {
                end = lastSpace + 1;
            }
            end = Math.max(end, start + 1);
            lines.addElement(text.substring(start, end));
            start = end;
        }
    }

    /** How many whole lines fit on the screen. */
    int visibleLines() {
        return Math.max(1, (getHeight() - 2 * MARGIN) / font.getHeight());
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == UP && firstLine > 0) {
            firstLine--;
        } else if (action == DOWN && firstLine + visibleLines() < lines.size()) {
            firstLine++;
        }
        repaint();
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        g.setFont(font);
        int last = Math.min(lines.size(), firstLine + visibleLines());
        for (int i = firstLine; i < last; i++) {
            g.drawString((String) lines.elementAt(i), MARGIN, MARGIN + (i - firstLine) * font.getHeight(),
                    Graphics.TOP | Graphics.LEFT);
        }
    }
}
