package com.unity3d;

/**
 * Stand-in for the game's string decoder: the code hides its strings, and none is decoded here.
 * It reads none of the bytes and returns one placeholder for every call: a translucent grey
 * colour string, since several callers parse it as a colour.
 */
public final class modsLoad {

    public static String decode(byte[] bytes) {
        return "#80808080";
    }
}
