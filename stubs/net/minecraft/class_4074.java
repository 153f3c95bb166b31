// Stand-in for Minecraft's status-effect sprite manager.
package net.minecraft;

public class class_4074 {
    public class_1058 method_18663(String effect) { return new class_1058(effect); }
}
