/*
 * Declares an empty generic class with two type parameters.
 */
package com.obmevio.bailuyiguan.utils;

public class Flow<T, Y> {
}
