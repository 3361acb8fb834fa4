/*
 * Prints the result of ComUtils.toDivMoney for the string 12000 to standard output.
 */
package com.misavia.ddjz.acc.util;

public class Test {
    public static void main(String[] args) {
        String s = "12000";
        System.out.print( ComUtils.toDivMoney(s) );
    }
}
