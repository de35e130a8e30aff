// Stand-in for the blocks tool's runtime: the list primitives, the form's global variables and
// the runtime errors that compiled blocks call.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;

import java.util.Arrays;
import java.util.List;

public class runtime extends ModuleBody {
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod(new runtime(), 1, "yail-list-add-to-list!", -4095);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod(new runtime(), 2, "yail-list-get-item", 8194);

    /** Appends the items to the list in place, or gives the item at a 1-based position. */
    @Override
    @SuppressWarnings("unchecked")
    public Object applyN(ModuleMethod method, Object[] args) {
        switch (method.selector) {
        case 1:
            ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
            return $Stthe$Mnnull$Mnvalue$St;
        case 2:
            // There is no range check here, unlike App Inventor, which signals a select-list-item
            // runtime error.
            return ((List<?>) args[0]).get(((Number) args[1]).intValue() - 1);
        default:
            return super.applyN(method, args);
        }
    }

    /**
     * argTypes and name are ignored here. App Inventor's call-yail-primitive first coerces each
     * argument to its declared type and signals a runtime error when it cannot.
     */
    public static Object callYailPrimitive(ModuleMethod primitive, LList args, Object argTypes, String name) {
        return primitive.applyN(args.toArray());
    }

    public static void addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        Form.getActiveForm().globals.put(name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return Form.getActiveForm().globals.getOrDefault(name, defaultValue);
    }

    public static Object signalRuntimeError(String message, String errorType) {
        throw new YailRuntimeError(message, errorType);
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }
}
