/*
 * Hooks two class_310 methods: the head of method_1508 calls SpreakConfig.manageMove, and
 * method_20539 is cancelled whenever advanceScreen reports placement mode was active, so that call
 * advances to the next icon instead.
 */
package eva.spreak.mixin;

import eva.spreak.config.SpreakConfig;
import eva.spreak.config.SpreakConfigScreen;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MinecraftMixin {
    @Inject(method = "method_1508", at = @At("HEAD"))
    private void handleKeybinds(CallbackInfo ci) {
        SpreakConfig.manageMove();
    }

    @Inject(method = "method_20539", at = @At("HEAD"), cancellable = true)
    private void onPauseGame(boolean pauseOnly, CallbackInfo ci) {
        if(SpreakConfigScreen.advanceScreen()) ci.cancel();
    }
}
