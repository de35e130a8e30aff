// Stand-in for the blocks tool's SimpleObject annotation: marks a class that blocks can use.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external();
}
