/*
 * Holds mutable static routing codes that each activity's onCreate overwrites and that button
 * listeners read when clicked.
 */
package com.cyveza.runandwin;

public class NavigationNav {
    static int  totalActivity = 6 ,
            actual = 0,
            next =1 ,
            prev =0 ;
}
