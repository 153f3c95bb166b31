// Stand-in for Minecraft's HUD.
package net.minecraft;

public class class_329 {
    private final class_310 field_2035;

    public class_329(class_310 client) { field_2035 = client; }

    private class_1657 method_1737() { return field_2035.field_1724; }

    /**
     * Empty here, where Minecraft draws the HUD.
     */
    public void method_1759(class_332 context, class_9779 frameTime) { }
}
