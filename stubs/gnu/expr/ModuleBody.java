// Stand-in for Kawa's gnu.expr.ModuleBody: the module that holds a ModuleMethod's code.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
    /** A selector that this module does not hold gets no match. */
    public int match1(ModuleMethod method, Object arg, CallContext ctx) {
        return -1;
    }

    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        throw new IllegalArgumentException("no procedure with selector " + method.selector);
    }

    public Object applyN(ModuleMethod method, Object[] args) {
        throw new IllegalArgumentException("no procedure with selector " + method.selector);
    }
}
