// Stands in for kotlinx.coroutines' Deferred.
package oe;

public interface e0_2<T> {
    T i();
}
