/*
 * Declares an empty public class with no fields or methods.
 */
package com.obmevio.bailuyiguan.adapter;

public class MedicinesProviderAdapter {
}
