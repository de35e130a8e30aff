/*
 * Closure frame holding the captured list $values and the one-argument procedure lambda$Fn437,
 * selected by 3 in match1 and apply1. Each call takes the item of $values at the argument's index,
 * joins it as "index - item", and appends the result to the global list named by Screen1.Lit213. A
 * Package value for the argument or the list raises an "Unbound Variable" runtime error.
 */
package io.zaldatec.AppBlue.Naza;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2 extends ModuleBody {
    /**
     * This class never sets it; every call reads it, so it must be set first.
     */
    Object $values;
    /**
     * apply1 and match1 recognize this procedure by selector 3.
     */
    final ModuleMethod lambda$Fn437 = new ModuleMethod(this, 3, null, 4097);

    Object addSelectedValueToList(Object number) {
        ModuleMethod addItemsMethod = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
        // Falls back to the runtime's null value when the global is undefined.
        Object targetList = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit213, runtime.$Stthe$Mnnull$Mnvalue$St);
        ModuleMethod joinMethod = strings.string$Mnappend;
        Object selection;
        if (number instanceof Package) {
            selection = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit156), " is not bound in the current context"}), "Unbound Variable");
        } else {
            selection = number;
        }
        ModuleMethod getItemMethod = runtime.yail$Mnlist$Mnget$Mnitem;
        Object values = this.$values;
        if (values instanceof Package) {
            values = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit1324), " is not bound in the current context"}), "Unbound Variable");
        }
        // The index check repeats after the list check, following the order of the joined parts.
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit156), " is not bound in the current context"}), "Unbound Variable");
        }
        // With number 1 and $values ("on" "off"), 1-based selection gives "on", so "1 - on" is
        // added.
        return runtime.callYailPrimitive(addItemsMethod, LList.list2(targetList, runtime.callYailPrimitive(joinMethod, LList.list3(selection, " - ", runtime.callYailPrimitive(getItemMethod, LList.list2(values, number), Screen1.Lit1325, "select list item")), Screen1.Lit1326, "join")), Screen1.Lit1327, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 3 ? addSelectedValueToList(obj) : super.apply1(moduleMethod, obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 3) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Accepts the call by storing its single argument and procedure with pc = 1 and returning
        // 0.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
