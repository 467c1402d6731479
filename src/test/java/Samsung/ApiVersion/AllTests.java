package Samsung.ApiVersion;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/** One MIDlet start serves all tests; Exit ends the MIDlet, so it comes last. */
@RunWith(Suite.class)
@Suite.SuiteClasses({ MainMenuTest.class, TipsTest.class, PagesTest.class, ExitTest.class })
public class AllTests {
}
