/*
 * Runs Screen1's two procedures on a screen started by Robolectric and checks the global lists
 * they fill. It then checks that an argument of the wrong kind is reported as an unbound variable,
 * and that frame0 rejects a selector it does not hold.
 */
package io.zaldatec.AppBlue.Naza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleMethod;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4-6: Screen1's procedures over its frames, as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * An object of this type is neither a list nor a number. The tests expect passing it as a
     * position or as a source list to raise an unbound-variable error.
     */
    private static final Package UNBOUND = String.class.getPackage();
    private Screen1 screen;

    @Before
    public void startScreen() {
        // Each test gets a fresh screen, so each starts with empty global lists.
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
    }

    @Test
    public void selectedNamesGiveMp3FilesAndNumberedNames() throws Throwable {
        screen.addSelectedNames(List.of("Alpha", "Beta", "Gamma"), List.of(1, 3));
        assertEquals(List.of("1.mp3", "3.mp3"), screen.globals.get(Screen1.Lit155));
        assertEquals(List.of("1 - Alpha", "3 - Gamma"), screen.globals.get(Screen1.Lit161));
    }

    @Test
    public void selectedValuesGiveNumberedValues() throws Throwable {
        screen.addSelectedValues(List.of("p", "q", "r"), List.of(3, 2));
        assertEquals(List.of("3 - r", "2 - q"), screen.globals.get(Screen1.Lit213));
    }

    @Test
    public void unboundVariablesAndForeignSelectorsAreRefused() {
        YailRuntimeError error = assertThrows(YailRuntimeError.class,
                () -> screen.addSelectedNames(List.of("Alpha"), List.of(UNBOUND)));
        assertEquals("The variable $number is not bound in the current context", error.getMessage());
        // The error type is checked here as well as the message, because callers may branch on the
        // type.
        assertEquals("Unbound Variable", error.getErrorType());

        // Both procedures refuse a bad source list the same way, naming $nameList or $values
        // respectively.
        error = assertThrows(YailRuntimeError.class, () -> screen.addSelectedNames(UNBOUND, List.of(1)));
        assertEquals("The variable $nameList is not bound in the current context", error.getMessage());
        error = assertThrows(YailRuntimeError.class, () -> screen.addSelectedValues(UNBOUND, List.of(1)));
        assertEquals("The variable $values is not bound in the current context", error.getMessage());

        Screen1$frame0 frame = new Screen1$frame0();
        // Selector 3 is refused with IllegalArgumentException both through ModuleMethod.apply1 and
        // when it is passed straight to the frame's own apply1.
        assertThrows(IllegalArgumentException.class, () -> new ModuleMethod(frame, 3, null, 4097).apply1(1));
        assertThrows(IllegalArgumentException.class, () -> frame.apply1(new ModuleMethod(frame, 3, null, 4097), 1));
    }
}
