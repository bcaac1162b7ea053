// Stand-in for Guava's Predicate under its shrunk name (com.google.common.base.e).
package com.google.common.base;

public interface e {
    boolean apply(Object input);
}
