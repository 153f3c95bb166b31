// Stand-in for Minecraft's options.
package net.minecraft;

public class class_315 {
    public final class_304 field_1894 = new class_304(), field_1881 = new class_304(),
            field_1913 = new class_304(), field_1849 = new class_304();
    /**
     * Unlike Minecraft, this option is never loaded from the saved options file.
     */
    private final class_7172 attackIndicator = new class_7172();

    public class_7172 method_42565() { return attackIndicator; }
}
