// Stand-in for Minecraft's key binding.
package net.minecraft;

public class class_304 {
    private boolean held, pressed;

    public boolean method_1434() { return held; }

    public boolean method_1436() {
        boolean was = pressed;
        pressed = false;
        return was;
    }

    /**
     * Holding also latches a press here, where Minecraft's setter only sets the held state.
     */
    public void method_23481(boolean held) { pressed |= held; this.held = held; }
}
