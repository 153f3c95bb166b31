// Stand-in for Minecraft's option: the attack indicator.
package net.minecraft;

public class class_7172 {
    public class_4061 value = class_4061.field_18152;

    public class_4061 method_41753() { return value; }
}
