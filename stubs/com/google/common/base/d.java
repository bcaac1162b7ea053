// Stand-in for Guava's Function under its shrunk name (com.google.common.base.d).
package com.google.common.base;

public interface d {
    Object apply(Object input);
}
