// Stand-in for Minecraft's key binding: counts presses.
package net.minecraft;

public class class_304 {
    private int presses;

    /**
     * Ignores its arguments, which Minecraft's key binding stores.
     */
    public class_304(String name, int code, class_11900 category) {}
    public void press() { presses++; }
    public boolean method_1436() { if (presses == 0) return false; presses--; return true; }

    public static class class_11900 { public static final class_11900 field_62556 = new class_11900(); }
}
