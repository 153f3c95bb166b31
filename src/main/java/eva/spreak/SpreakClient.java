/*
 * Client entry point whose only startup work is calling JsonConfigHelper.init(); it also exposes a
 * logger named after the client mod ID.
 */
package eva.spreak;

import eva.spreak.config.JsonConfigHelper;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the client-sided part of the mod
 */
public class SpreakClient implements ClientModInitializer {

    public static final String MOD_ID = "replacer-client";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        JsonConfigHelper.init();
    }
}
