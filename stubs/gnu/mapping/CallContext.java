// Stand-in for Kawa's gnu.mapping.CallContext: holds a matched call until it is applied.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public Object value1;
    public ModuleMethod proc;
    public int pc;
}
