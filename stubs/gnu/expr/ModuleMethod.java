// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module runs by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final Object name;
    public final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    /** The module's match1 stores the argument and the procedure; then its apply1 runs on them. */
    public Object apply1(Object arg) throws Throwable {
        CallContext ctx = new CallContext();
        if (module.match1(this, arg, ctx) != 0) {
            throw new IllegalArgumentException("no match for selector " + selector);
        }
        // Kawa's ModuleMethod.apply1 calls the module's apply1 directly; this stub first requires
        // match1 to return 0.
        return module.apply1(ctx.proc, ctx.value1);
    }

    public Object applyN(Object[] args) {
        return module.applyN(this, args);
    }
}
