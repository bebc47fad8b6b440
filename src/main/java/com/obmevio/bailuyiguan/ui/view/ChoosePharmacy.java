/*
 * Declares an empty class in this package, with no fields or methods.
 */
package com.obmevio.bailuyiguan.ui.view;

public class ChoosePharmacy {
}
