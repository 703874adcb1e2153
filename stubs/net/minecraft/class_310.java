// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
    public Object field_1724;
    public Object field_1755;
    public class_634 connection;

    public class_634 method_1562() { return connection; }
}
