/*
 * Reads a UTF-8 classpath resource one character at a time and hands each non-blank line to the
 * caller's Vector, untrimmed and in file order.
 */
package Samsung.ApiVersion;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Reads the suite's text resources.
 */
public class Helper {

    /**
     * Adds each line of the UTF-8 resource "/" + fileName to into; blank lines add nothing.
     */
    public void builder(String fileName, Vector into) {
        try {
            InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream("/" + fileName), "UTF-8");
            StringBuffer line = new StringBuffer();
            for (int c = reader.read(); c != -1; c = reader.read()) {
                // A newline ends the current line, and carriage returns are dropped, so a CRLF
                // file gives the same lines as an LF file.
                if (c == '\n') {
                    addLine(line, into);
                } else if (c != '\r') {
                    line.append((char) c);
                }
            }
            // Flushes the last line, which has no newline after it to end it.
            addLine(line, into);
            reader.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    private void addLine(StringBuffer line, Vector into) {
        if (line.toString().trim().length() > 0) {
            into.addElement(line.toString());
        }
        // The buffer is emptied even when a blank line was not added, so it never carries over
        // into the next line.
        line.setLength(0);
    }
}
