/*
 * Declares an empty class with no fields or methods.
 */
package com.cyveza.runandwin;

public class NavigationCl {

}
