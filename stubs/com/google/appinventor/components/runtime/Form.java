// Stand-in for the blocks tool's Form: the screen, an Activity that is its own ComponentContainer
// and runs the screen's $define() when it is created.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class Form extends Activity implements ComponentContainer {
    private static Form activeForm;

    /** The screen's global variables, by name. */
    public final Map<Object, Object> globals = new HashMap<>();

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activeForm = this;
        $define();
    }

    public abstract void $define();

    @Override
    public Form $form() {
        return this;
    }
}
