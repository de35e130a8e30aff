// Stand-in for the blocks tool's ComponentContainer: what holds components, and its form.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    /**
     * App Inventor's interface also declares $context and $add; this one declares only $form.
     */
    Form $form();
}
