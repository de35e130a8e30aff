// Stand-in for the blocks tool's AndroidNonvisibleComponent: a component with no view, on a form.
package com.google.appinventor.components.runtime;

/**
 * Unlike App Inventor's class, this one does not implement Component.
 */
public abstract class AndroidNonvisibleComponent {
    protected final Form form;

    protected AndroidNonvisibleComponent(Form form) {
        this.form = form;
    }
}
