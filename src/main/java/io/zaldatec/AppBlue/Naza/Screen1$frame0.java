/*
 * Holds one captured list, $nameList, and a one-argument procedure, lambda$Fn44. The Kawa runtime
 * routes calls to that procedure through match1 and apply1 to addSelectedItemToList. That method
 * picks the item at the given index from $nameList, joins it as "index - item", and adds the
 * string to the global list found under Screen1.Lit161. The static addMp3ToList joins its argument
 * with ".mp3" and adds the result to the global list under Screen1.Lit155. Both methods treat a
 * Package value as unbound and signal an "Unbound Variable" runtime error for it.
 */
package io.zaldatec.AppBlue.Naza;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody {
    /**
     * This class never assigns it, yet addSelectedItemToList reads it on every call, so it must be
     * set before lambda$Fn44 runs.
     */
    Object $nameList;
    /**
     * Selector 1 is the value apply1 and match1 test to recognize this procedure.
     */
    final ModuleMethod lambda$Fn44 = new ModuleMethod(this, 1, null, 4097);

    static Object addMp3ToList(Object number) {
        ModuleMethod addItemsMethod = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
        // The global list is looked up at call time, with the runtime's null value as the fallback
        // when it is not defined.
        Object targetList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit155, runtime.$Stthe$Mnnull$Mnvalue$St);
        ModuleMethod joinMethod = strings.string$Mnappend;
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit156), " is not bound in the current context"}), "Unbound Variable");
        }
        // For number 7 the joined string is "7.mp3", which goes into the list under Lit155.
        return runtime.callYailPrimitive(addItemsMethod, LList.list2(targetList, runtime.callYailPrimitive(joinMethod, LList.list2(number, ".mp3"), Screen1.Lit157, "join")), Screen1.Lit158, "add items to list");
    }

    Object addSelectedItemToList(Object number) {
        ModuleMethod addItemsMethod = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
        Object targetList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit161, runtime.$Stthe$Mnnull$Mnvalue$St);
        ModuleMethod joinMethod = strings.string$Mnappend;
        Object selection;
        // The checks run in the order of the joined parts: the argument as text, then the list,
        // then the argument again as index.
        if (number instanceof Package) {
            selection = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit156), " is not bound in the current context"}), "Unbound Variable");
        } else {
            selection = number;
        }
        ModuleMethod getItemMethod = runtime.yail$Mnlist$Mnget$Mnitem;
        Object nameList = this.$nameList;
        if (nameList instanceof Package) {
            nameList = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit159), " is not bound in the current context"}), "Unbound Variable");
        }
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit156), " is not bound in the current context"}), "Unbound Variable");
        }
        // For number 2 and $nameList ("A" "B" "C"), App Inventor's 1-based selection picks "B", so
        // "2 - B" is added.
        return runtime.callYailPrimitive(addItemsMethod, LList.list2(targetList, runtime.callYailPrimitive(joinMethod, LList.list3(selection, " - ", runtime.callYailPrimitive(getItemMethod, LList.list2(nameList, number), Screen1.Lit162, "select list item")), Screen1.Lit163, "join")), Screen1.Lit164, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Any other selector falls through to ModuleBody.
        return moduleMethod.selector == 1 ? addSelectedItemToList(obj) : super.apply1(moduleMethod, obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 1) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Stores the single argument and this procedure in the call context, with pc = 1 for one
        // argument; returning 0 accepts the call.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
