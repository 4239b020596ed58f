package com.pelbenex.plusadd;

public class Constants2 {

    public static int first = 5;
    public static int second = 1;
    public static int third = 2;
}
