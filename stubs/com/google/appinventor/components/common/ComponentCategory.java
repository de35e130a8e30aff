// Stand-in for the blocks tool's ComponentCategory: where the designer lists a component.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    /**
     * App Inventor's enum has many categories; this one has only EXTENSION.
     */
    EXTENSION
}
