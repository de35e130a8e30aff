/*
 * Screen1 is a Form, so onCreate runs $define before either procedure can be used. The global
 * lists that the procedures fill, and that the tests read back from the form's globals map, exist
 * only from that point. Each procedure call builds a new frame that holds only that call's source
 * list. The positions are then passed to the frame one at a time, in the order the caller gives
 * them.
 */
package io.zaldatec.AppBlue.Naza;

import com.calsanix.MemoryInfo.MemoryInfo;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.lists.LList;

import java.util.ArrayList;

/**
 * The app's screen. When it starts it defines the three global lists and its MemoryInfo
 * component; its two procedures fill the lists through Screen1$frame0 and Screen1$frame2.
 */
public class Screen1 extends Form {
    /**
     * The three g$ strings are the keys under which $define registers the globals, and the tests
     * look the results up by the same constants. Renaming one changes what callers read.
     */
    static final String Lit155 = "g$mp3Files";
    static final String Lit156 = "$number";
    static final LList Lit157 = LList.list2("text", "text");
    static final LList Lit158 = LList.list2("list", "any");
    static final String Lit159 = "$nameList";
    static final String Lit161 = "g$numberedNames";
    static final LList Lit162 = LList.list2("list", "number");
    static final LList Lit163 = LList.list3("text", "text", "text");
    static final LList Lit164 = LList.list2("list", "any");
    static final LList Lit171 = LList.list2("text", "text");
    static final LList Lit172 = LList.list2("list", "any");
    static final LList Lit174 = LList.list2("list", "number");
    static final LList Lit175 = LList.list3("text", "text", "text");
    static final LList Lit176 = LList.list2("list", "any");
    static final String Lit213 = "g$numberedValues";
    static final String Lit1324 = "$values";
    static final LList Lit1325 = LList.list2("list", "number");
    static final LList Lit1326 = LList.list3("text", "text", "text");
    static final LList Lit1327 = LList.list2("list", "any");
    static final LList Lit1537 = LList.list2("list", "number");
    static final LList Lit1538 = LList.list3("text", "text", "text");
    static final LList Lit1539 = LList.list2("list", "any");

    /**
     * This stays null until $define has run, so read it only after the screen has been created.
     */
    public MemoryInfo MemoryInfo1;

    @Override
    public void $define() {
        // Each global starts as its own empty mutable ArrayList, so the three lists never share
        // contents.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit155, new ArrayList<Object>());
        runtime.addGlobalVarToCurrentFormEnvironment(Lit161, new ArrayList<Object>());
        runtime.addGlobalVarToCurrentFormEnvironment(Lit213, new ArrayList<Object>());
        MemoryInfo1 = new MemoryInfo(this);
    }

    /** For each selected position N: "N.mp3" into Lit155's list and "N - name" into Lit161's. */
    public void addSelectedNames(Object nameList, Iterable<?> positions) throws Throwable {
        // The frame is new for each call, so nameList is bound only for this run. Screen1Test
        // shows that a source list of the wrong kind is refused with an unbound-variable error
        // naming $nameList.
        Screen1$frame0 frame = new Screen1$frame0();
        frame.$nameList = nameList;
        for (Object number : positions) {
            // Both lists get their entry for a position before the next position is read. With
            // names Alpha, Beta, Gamma and positions 1, 3, the lists end as [1.mp3, 3.mp3] and [1
            // - Alpha, 3 - Gamma].
            Screen1$frame0.addMp3ToList(number);
            frame.lambda$Fn44.apply1(number);
        }
    }

    /** For each selected position N: "N - value" into Lit213's list. */
    public void addSelectedValues(Object values, Iterable<?> positions) throws Throwable {
        Screen1$frame2 frame = new Screen1$frame2();
        frame.$values = values;
        for (Object number : positions) {
            // Positions are not sorted. With p, q, r and positions 3, 2, the list becomes [3 - r,
            // 2 - q].
            frame.lambda$Fn437.apply1(number);
        }
    }
}
