/*
 * Before the hotbar method of class_329 runs, draws 18x18 sprint and sneak sprites at the
 * positions held in SpreakConfig. If either stored array is still unset, it first computes default
 * positions beside the hotbar from the screen size and writes them back, so later frames reuse
 * them. Each sprite shows while its matching player check is true, and both show during placement
 * mode so the user can see what they are moving.
 */
package eva.spreak.mixin;

import eva.spreak.config.SpreakConfig;

import java.util.Arrays;

import net.minecraft.class_1058;
import net.minecraft.class_1294;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4061;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class GuiMixin {
    @Final
    @Shadow private class_310 field_2035;

    @Shadow private class_1657 method_1737() { return null; }

    @Inject(method = "method_1759", at = @At("HEAD"))
    private void onRenderHotbar(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        if (method_1737() instanceof class_746 player) {
            // Either array still unset resets both, so a stored position never mixes defaults with
            // user-placed values.
            if (Arrays.equals(SpreakConfig.x(), new int[] {-1, -1}) || Arrays.equals(SpreakConfig.y(), new int[] {-1, -1})) {
                int center = guiGraphics.method_51421() / 2;
                // Worked value: a screen height of 300 puts both icons at y=280.
                int y = guiGraphics.method_51443() - 20;
                // With the hotbar attack indicator, icons shift a further 24 pixels outward.
                int shift = class_310.method_1551().field_1690.method_42565().method_41753() == class_4061.field_18153 ? 24 : 0;
                // Example: width 400 gives center=200, sprintX=297 and sneakX=321 without the shift.
                int sprintX = center + 91 + 6 + shift;
                // The sneak icon always sits 24 pixels beyond the sprint icon, on the right here
                // and on the left after mirroring.
                int sneakX = sprintX + 24;
                if (player.method_6068().method_5928() == class_1306.field_6183) {
                    // Icons mirror to the left: width 400 gives sprintX=87 and sneakX=63.
                    sprintX = center - 91 - 22 - shift;
                    sneakX = sprintX - 24;
                }
                SpreakConfig.x(new int[]{sprintX, sneakX});
                SpreakConfig.y(new int[]{y, y});
            }
            // Returning early skips the sprite lookups when neither icon would be drawn.
            if(!(SpreakConfig.isChanging() || player.method_18276() || player.method_5624())) return; // If it's not active
            class_1058 sneak = field_2035.method_18505().method_18663(class_1294.field_5909),
            sprint = field_2035.method_18505().method_18663(class_1294.field_5904);

            // Sprint uses index 0 of the stored positions and sneak uses index 1, matching the
            // order in which placement mode moves them.
            if(player.method_5624()||SpreakConfig.isChanging())
                guiGraphics.method_52709(class_1921::method_62277, sprint, SpreakConfig.x()[0], SpreakConfig.y()[0], 18, 18);
            if(player.method_18276()||SpreakConfig.isChanging()) {
                guiGraphics.method_52709(class_1921::method_62277, sneak, SpreakConfig.x()[1], SpreakConfig.y()[1], 18, 18);
            }
        }
    }
}
