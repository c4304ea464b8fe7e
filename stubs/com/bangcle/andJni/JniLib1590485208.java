package com.bangcle.andJni;

/**
 * TEMPORARY placeholder for the packer's native library, which is gone. It only lets the
 * first commit's sources compile: every method throws, naming the body's index, and does no
 * work. Each call is being replaced by its Java body in place; the last issue deletes this file.
 */
public final class JniLib1590485208 {
    private JniLib1590485208() {
    }

    private static UnsupportedOperationException missing(Object[] args) {
        Object index = args.length == 0 ? "?" : args[args.length - 1];
        return new UnsupportedOperationException("native body " + index + " is not written in Java yet");
    }

    public static void cV(Object... args) {
        throw missing(args);
    }

    public static Object cL(Object... args) {
        throw missing(args);
    }

    public static boolean cZ(Object... args) {
        throw missing(args);
    }

    public static int cI(Object... args) {
        throw missing(args);
    }

    public static long cJ(Object... args) {
        throw missing(args);
    }
}
