/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorrelor.plugin.DL;

public class DlEmptyPlaceholder {
}
