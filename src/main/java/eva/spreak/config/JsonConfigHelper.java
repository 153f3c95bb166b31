/*
 * Loads the SpreakConfig singleton from spreak.json in the config folder and saves it back as
 * JSON. Read or write failures are logged, not thrown.
 */
package eva.spreak.config;

import com.google.gson.Gson;

import eva.spreak.SpreakClient;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Keeps the icon positions in spreak.json in the config folder
 */
public class JsonConfigHelper {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("spreak.json");

    public static void init() {
        // A missing file leaves the in-memory values as they are.
        if (!Files.exists(FILE)) return;
        try {
            // Malformed JSON throws inside fromJson, so updateConfigs is never reached and the
            // singleton keeps its values.
            SpreakConfig.getInstance().updateConfigs(new Gson().fromJson(Files.readString(FILE), SpreakConfig.class));
        } catch (Exception e) {
            SpreakClient.LOGGER.error("Could not read {}", FILE, e);
        }
    }

    public static void writeToConfig() {
        try {
            // Creates the folder first so the write also works on a fresh install.
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(SpreakConfig.getInstance()));
        } catch (Exception e) {
            SpreakClient.LOGGER.error("Could not write {}", FILE, e);
        }
    }
}
