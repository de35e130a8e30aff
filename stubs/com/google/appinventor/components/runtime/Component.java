// Stand-in for the blocks tool's Component: the type that every component implements.
package com.google.appinventor.components.runtime;

public interface Component {
}
