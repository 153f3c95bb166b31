// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_1306 arm = class_1306.field_6183;
    public boolean sneaking, sprinting;

    public class_1306 method_6068() { return arm; }

    public boolean method_18276() { return sneaking; }

    public boolean method_5624() { return sprinting; }

    /**
     * Ignores actionBar; Minecraft sends false to chat.
     */
    public void method_7353(class_2561 message, boolean actionBar) { System.out.println("action bar: " + message.key()); }
}
