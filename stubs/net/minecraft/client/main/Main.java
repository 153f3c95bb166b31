// Stand-in for the game's start: the client, then each argument as an action.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        class_310 mc = new class_310();
        for (String action : args) act(mc, action);
    }

    /**
     * Minecraft has no such method: each word sets or toggles client state or runs one frame, menu
     * or input tick, and unknown words do nothing.
     */
    public static void act(class_310 mc, String action) {
        class_315 keys = mc.field_1690;
        switch (action) {
            case "join" -> mc.field_1724 = new class_746();
            case "sprint" -> mc.field_1724.sprinting ^= true;
            case "sneak" -> mc.field_1724.sneaking ^= true;
            case "left-handed" -> mc.field_1724.arm = class_1306.field_6182;
            case "hotbar-indicator" -> keys.method_42565().value = class_4061.field_18153;
            case "frame" -> new class_329(mc).method_1759(new class_332(400, 300), new class_9779());
            case "config" -> {
                // Mod Menu's mod list, then its config button
                class_437 modList = new class_437("mod list");
                mc.method_1507(modList);
                for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class))
                    mc.method_1507(api.getModConfigScreenFactory().create(modList));
            }
            case "forward" -> hold(mc, keys.field_1894);
            case "back" -> hold(mc, keys.field_1881);
            case "left" -> hold(mc, keys.field_1913);
            case "right" -> hold(mc, keys.field_1849);
            case "esc" -> mc.method_20539(false);
        }
    }

    // For one input tick
    static void hold(class_310 mc, class_304 key) {
        key.method_23481(true);
        mc.method_1508();
        key.method_23481(false);
    }
}
