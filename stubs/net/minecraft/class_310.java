// Stand-in for Minecraft's client.
package net.minecraft;

import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();

    public class_310() {
        instance = this;
        var loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) { System.out.println("screen: " + screen); }

    public class_4074 method_18505() { return new class_4074(); }

    /**
     * Empty here, where Minecraft handles key-binding input each tick.
     */
    public void method_1508() { }

    public void method_20539(boolean pauseOnly) { method_1507(new class_437("pause menu")); }
}
