/*
 * Three public static int values that any code can read or change.
 */
package com.pelbenex.plusadd;

public class ItemType {

    public static int first = 5;
    public static int imagePage = 1;
    public static int sdkPage = 2;
}
