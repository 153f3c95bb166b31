// Stand-in for Minecraft's attack-indicator choice.
package net.minecraft;

public enum class_4061 { field_18151, field_18152, field_18153 }
