/*
 * Closure frame holding the captured list $values and the one-argument procedure lambda$Fn467,
 * dispatched by selector 4. Each call selects the item of $values at the argument's index, joins
 * it as "index - item", and adds the result to the global list named by Screen1.Lit213. A Package
 * value stands for unbound and triggers an "Unbound Variable" runtime error.
 */
package io.zaldatec.AppBlue.Naza;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame3 extends ModuleBody {
    /**
     * Never written here, but read on each call, so it needs assigning before lambda$Fn467 runs.
     */
    Object $values;
    /**
     * Selector 4 is what apply1 and match1 check.
     */
    final ModuleMethod lambda$Fn467 = new ModuleMethod(this, 4, null, 4097);

    Object addSelectedValueToList(Object number) {
        ModuleMethod addItemsMethod = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
        // The runtime's null value is the fallback if this global is undefined.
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
        if (number instanceof Package) {
            number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit156), " is not bound in the current context"}), "Unbound Variable");
        }
        // With number 2 and $values ("a" "b"), the 1-based pick is "b", giving "2 - b".
        return runtime.callYailPrimitive(addItemsMethod, LList.list2(targetList, runtime.callYailPrimitive(joinMethod, LList.list3(selection, " - ", runtime.callYailPrimitive(getItemMethod, LList.list2(values, number), Screen1.Lit1537, "select list item")), Screen1.Lit1538, "join")), Screen1.Lit1539, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 4 ? addSelectedValueToList(obj) : super.apply1(moduleMethod, obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 4) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Records the argument and procedure with pc = 1, and returns 0 to accept the call.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
