// Stand-in for Kawa's gnu.lists.LList: a list of the arguments that a call passes.
package gnu.lists;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Kawa's LList is a chain of pairs; this one is an ArrayList.
 */
public class LList extends ArrayList<Object> {
    private LList(Object... items) {
        super(Arrays.asList(items));
    }

    public static LList list2(Object first, Object second) {
        return new LList(first, second);
    }

    public static LList list3(Object first, Object second, Object third) {
        return new LList(first, second, third);
    }
}
