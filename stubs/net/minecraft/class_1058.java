// Stand-in for Minecraft's sprite.
package net.minecraft;

public record class_1058(String name) { }
