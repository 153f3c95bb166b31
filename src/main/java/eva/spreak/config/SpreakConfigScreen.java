package eva.spreak.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.class_437;

/**
 * This can also be opened by using Mod Menu
 */
public class SpreakConfigScreen implements ModMenuApi {

    /**
     * Closes the current screen and starts moving the icon textures
     */
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Without a player, the parent screen is returned and placing never starts.
        return parent -> {
            if (SpreakConfig.mc.field_1724 == null) return parent;
            SpreakConfig.startChanging();
            screen = parent;
            // Closing the screen lets the movement keys reach manageMove; the parent is kept and
            // reopened later.
            SpreakConfig.mc.method_1507(null);
            return null;
        };
    }

    static class_437 screen;
    /**
     * Returns true while placing, so the caller cancels its pause.
     */
    public static boolean advanceScreen() {
        if(!SpreakConfig.isChanging()) return false;
        SpreakConfig.advanceChanging();
        // Once every icon is placed, restore the screen and save
        if(!SpreakConfig.isChanging()) setScreen();
        return true;
    }
    /**
     * Restores the previous screen and saves the config
     */
    public static void setScreen() {
        SpreakConfig.mc.method_1507(screen);
        JsonConfigHelper.writeToConfig();
    }
}
