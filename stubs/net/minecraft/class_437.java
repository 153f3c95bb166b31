// Stand-in for Minecraft's screen.
package net.minecraft;

public record class_437(String title) {
    public String toString() { return title; }
}
