/*
 * Closure frame holding the captured list $nameList and the one-argument procedure lambda$Fn48.
 * The Kawa runtime dispatches calls to that procedure by selector 2 through match1 and apply1 into
 * addSelectedItemToList. That method reads the item at the argument's index in $nameList, joins it
 * as "index - item", and appends the result to the global list named by Screen1.Lit161. The static
 * addMp3ToList appends the argument joined with ".mp3" to the global list under Screen1.Lit155. In
 * each method a Package value marks an unbound variable and raises an "Unbound Variable" runtime
 * error.
 */
package io.zaldatec.AppBlue.Naza;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame1 extends ModuleBody {
    /**
     * No code in this class writes it; it must be assigned before lambda$Fn48 is called, because
     * every call reads it.
     */
    Object $nameList;
    /**
     * Selector 2 separates this procedure from others sharing ModuleBody dispatch.
     */
    final ModuleMethod lambda$Fn48 = new ModuleMethod(this, 2, null, 4097);

    static Object addMp3ToList(Object number) {
        ModuleMethod addItemsMethod = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
        // If the global list is undefined, the lookup yields the runtime's null value instead.
        Object targetList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit155, runtime.$Stthe$Mnnull$Mnvalue$St);
        ModuleMethod joinMethod = strings.string$Mnappend;
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit156), " is not bound in the current context"}), "Unbound Variable");
        }
        // An argument of 12 becomes "12.mp3".
        return runtime.callYailPrimitive(addItemsMethod, LList.list2(targetList, runtime.callYailPrimitive(joinMethod, LList.list2(number, ".mp3"), Screen1.Lit171, "join")), Screen1.Lit172, "add items to list");
    }

    Object addSelectedItemToList(Object number) {
        ModuleMethod addItemsMethod = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
        Object targetList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St);
        ModuleMethod joinMethod = strings.string$Mnappend;
        Object selection;
        if (number instanceof Package) {
            selection = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit156), " is not bound in the current context"}), "Unbound Variable");
        } else {
            selection = number;
        }
        ModuleMethod getItemMethod = runtime.yail$Mnlist$Mnget$Mnitem;
        // The captured list is read from the field on each call, so a later reassignment is seen
        // by the next call.
        Object nameList = this.$nameList;
        if (nameList instanceof Package) {
            nameList = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit159), " is not bound in the current context"}), "Unbound Variable");
        }
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit156), " is not bound in the current context"}), "Unbound Variable");
        }
        // With number 3 and $nameList ("x" "y" "z"), selection is 1-based and picks "z", so "3 -
        // z" is appended.
        return runtime.callYailPrimitive(addItemsMethod, LList.list2(targetList, runtime.callYailPrimitive(joinMethod, LList.list3(selection, " - ", runtime.callYailPrimitive(getItemMethod, LList.list2(nameList, number), Screen1.Lit174, "select list item")), Screen1.Lit175, "join")), Screen1.Lit176, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Any selector other than 2 goes to the superclass.
        return moduleMethod.selector == 2 ? addSelectedItemToList(obj) : super.apply1(moduleMethod, obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 2) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Saves the argument and procedure in the call context with pc = 1, and returns 0 to
        // accept the one-argument call.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
