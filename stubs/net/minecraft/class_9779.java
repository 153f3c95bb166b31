// Stand-in for Minecraft's frame time.
package net.minecraft;

public class class_9779 { }
