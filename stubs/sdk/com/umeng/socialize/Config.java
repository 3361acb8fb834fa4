// Stand-in for the Umeng share SDK, written for this project.
package com.umeng.socialize;

public class Config {

    public static boolean DEBUG = false;
}
