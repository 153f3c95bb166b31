/*
 * Common entry point that declares the mod ID and does nothing on initialization.
 */
package eva.spreak;

import net.fabricmc.api.ModInitializer;

public class SpreakMain implements ModInitializer {
    
	public static final String MOD_ID = "replacer";

	@Override
	public void onInitialize() {
	}
}
